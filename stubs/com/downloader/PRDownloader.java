// Stand-in for the file downloader library's entry point: builds download requests and pauses,
// resumes and reports them by id.
package com.downloader;

import com.downloader.request.DownloadRequest;

public class PRDownloader {
    /** A request that downloads url into dirPath/fileName. */
    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }

    /** The status of the download with this id. */
    public static Status getStatus(int id) {
        DownloadRequest request = DownloadRequest.find(id);
        return request == null ? Status.UNKNOWN : request.status();
    }

    public static void pause(int id) {
        DownloadRequest request = DownloadRequest.find(id);
        if (request != null) request.pause();
    }

    public static void resume(int id) {
        DownloadRequest request = DownloadRequest.find(id);
        if (request != null) request.resume();
    }
}
