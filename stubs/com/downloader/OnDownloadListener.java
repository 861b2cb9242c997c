// Stand-in for the file downloader library's end listener: onDownloadComplete when the file is
// whole, onError when the download failed.
package com.downloader;

public interface OnDownloadListener {
    void onDownloadComplete();

    void onError(Error error);
}
