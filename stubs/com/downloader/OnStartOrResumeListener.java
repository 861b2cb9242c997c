// Stand-in for the file downloader library's listener called when a download starts or resumes.
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
