// Stand-in for the file downloader library's request (shortened name c.b.q.a_2). Downloads over HTTP
// on a background thread into its folder, keeps what arrived when paused and goes on from there with
// a Range request; listeners run on the main thread. The system property downloader.origin (such as
// http://127.0.0.1:8080), when set, replaces each URL's scheme and host.
package c.b.q;

import android.os.Handler;
import android.os.Looper;

import c.b.b_2;
import c.b.c_2;
import c.b.d_2;
import c.b.e_2;
import c.b.f_2;
import c.b.i;
import c.b.k;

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

public class a_2 {
    private static final AtomicInteger ids = new AtomicInteger();
    private static final Map<Integer, a_2> requests = new ConcurrentHashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String url;
    private final File file;
    private f_2 startListener;
    private d_2 pauseListener;
    private e_2 progressListener;
    private c_2 endListener;
    private int id;
    private long received;
    private volatile k status = k.UNKNOWN;
    private Thread worker;

    public static class Builder {
        private final String url, dirPath, fileName;

        public Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public a_2 a() {
            return new a_2(url, new File(dirPath, fileName));
        }
    }

    private a_2(String url, File file) {
        this.url = url;
        this.file = file;
    }

    /** Called when the download starts or resumes. */
    public void a(f_2 listener) {
        startListener = listener;
    }

    /** Called when the download pauses. */
    public void a(d_2 listener) {
        pauseListener = listener;
    }

    /** No cancel is offered, so this listener is never called. */
    public void a(b_2 listener) {
    }

    /** Called as bytes arrive. */
    public void a(e_2 listener) {
        progressListener = listener;
    }

    /** Starts the download and returns its id. */
    public int a(c_2 listener) {
        endListener = listener;
        id = ids.incrementAndGet();
        requests.put(id, this);
        start();
        return id;
    }

    public static a_2 find(int id) {
        return requests.get(id);
    }

    public k status() {
        return status;
    }

    public void pause() {
        if (status == k.RUNNING) status = k.PAUSED;
    }

    public void resume() {
        if (status == k.PAUSED) start();
    }

    private void start() {
        status = k.RUNNING;
        final Thread previous = worker;
        worker = new Thread(new Runnable() {
            @Override
            public void run() {
                Runnable end;
                try {
                    if (previous != null) previous.join();
                    if (!download()) {
                        main.post(() -> pauseListener.a());
                        return;
                    }
                    end = () -> endListener.a();
                } catch (InterruptedException | IOException e) {
                    final c.b.a_2 error = new c.b.a_2(e);
                    end = () -> endListener.a(error);
                }
                requests.remove(id);
                status = k.UNKNOWN;
                main.post(end);
            }
        });
        main.post(() -> startListener.a());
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
                while (status == k.RUNNING && (n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    received += n;
                    final i progress = new i(received, total);
                    main.post(() -> progressListener.a(progress));
                }
            }
            return n == -1;
        } finally {
            connection.disconnect();
        }
    }
}
