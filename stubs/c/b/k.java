// Stand-in for the file downloader library's status (shortened name c.b.k). A finished, failed or
// unknown download is UNKNOWN.
package c.b;

public enum k {
    RUNNING, PAUSED, UNKNOWN
}
