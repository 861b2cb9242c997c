// Stand-in for the file downloader library's status. A finished, failed or unknown download is
// UNKNOWN.
package com.downloader;

public enum Status {
    RUNNING, PAUSED, UNKNOWN
}
