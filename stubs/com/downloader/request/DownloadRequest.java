// Stand-in for the file downloader library's request. Downloads over HTTP on a background thread
// into its folder, keeps what arrived when paused and goes on from there with a Range request;
// listeners run on the main thread. The system property downloader.origin (such as
// http://127.0.0.1:8080), when set, replaces each URL's scheme and host.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;
import com.downloader.Status;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger ids = new AtomicInteger();
    private static final Map<Integer, DownloadRequest> requests = new ConcurrentHashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String url;
    private final File file;
    private OnStartOrResumeListener startListener;
    private OnPauseListener pauseListener;
    private OnProgressListener progressListener;
    private OnDownloadListener endListener;
    private int id;
    private long received;
    private volatile Status status = Status.UNKNOWN;
    private Thread worker;

    public static class Builder {
        private final String url, dirPath, fileName;

        public Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public DownloadRequest build() {
            return new DownloadRequest(url, new File(dirPath, fileName));
        }
    }

    private DownloadRequest(String url, File file) {
        this.url = url;
        this.file = file;
    }

    /** Called when the download starts or resumes. */
    public void setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startListener = listener;
    }

    /** Called when the download pauses. */
    public void setOnPauseListener(OnPauseListener listener) {
        pauseListener = listener;
    }

    /** No cancel is offered, so this listener is never called. */
    public void setOnCancelListener(OnCancelListener listener) {
    }

    /** Called as bytes arrive. */
    public void setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
    }

    /** Starts the download and returns its id. */
    public int start(OnDownloadListener listener) {
        endListener = listener;
        // Ids come from a shared counter, so the same URL, folder and file get a new id on every
        // start, whereas the library derives the id from those three values.
        id = ids.incrementAndGet();
        requests.put(id, this);
        startWorker();
        return id;
    }

    public static DownloadRequest find(int id) {
        return requests.get(id);
    }

    public Status status() {
        return status;
    }

    public void pause() {
        if (status == Status.RUNNING) status = Status.PAUSED;
    }

    public void resume() {
        if (status == Status.PAUSED) startWorker();
    }

    private void startWorker() {
        status = Status.RUNNING;
        final Thread previous = worker;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Runnable end;
                try {
                    if (previous != null) previous.join();
                    if (!download()) {
                        // A listener that was never set throws when it is called here or further
                        // below, unlike the library, which checks each listener for null first.
                        main.post(() -> pauseListener.onPause());
                        return;
                    }
                    end = () -> endListener.onDownloadComplete();
                } catch (InterruptedException | IOException e) {
                    final Error error = new Error(e);
                    end = () -> endListener.onError(error);
                }
                requests.remove(id);
                status = Status.UNKNOWN;
                main.post(end);
            }
        });
        main.post(() -> startListener.onStartOrResume());
        worker.start();
    }

    /** Downloads until the file is whole (true) or the download is paused (false). */
    private boolean download() throws IOException {
        String origin = System.getProperty("downloader.origin");
        URL source = new URL(origin == null ? url : origin + new URL(url).getFile());
        HttpURLConnection connection = (HttpURLConnection) source.openConnection();
        try {
            if (received > 0) connection.setRequestProperty("Range", "bytes=" + received + "-");
            int code = connection.getResponseCode();
            if (code >= 400) throw new IOException("HTTP " + code + " for " + source);
            if (code != HttpURLConnection.HTTP_PARTIAL) received = 0;
            long total = received + connection.getContentLengthLong();
            file.getParentFile().mkdirs();
            int n = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(file, received > 0)) {
                byte[] buffer = new byte[8192];
                while (status == Status.RUNNING && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    received += n;
                    final Progress progress = new Progress(received, total);
                    main.post(() -> progressListener.onProgress(progress));
                }
            }
            return n == -1;
        } finally {
            connection.disconnect();
        }
    }
}
