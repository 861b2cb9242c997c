// Stand-in for the file downloader library's cancel listener. The stand-in offers no cancel, so it is
// never called.
package com.downloader;

/**
 * Declares no method, unlike the library's listener, which has onCancel().
 */
public interface OnCancelListener {
}
