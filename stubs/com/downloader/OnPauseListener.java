// Stand-in for the file downloader library's pause listener.
package com.downloader;

public interface OnPauseListener {
    void onPause();
}
