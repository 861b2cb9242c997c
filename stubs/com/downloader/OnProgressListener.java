// Stand-in for the file downloader library's progress listener.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
