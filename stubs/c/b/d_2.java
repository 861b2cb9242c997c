// Stand-in for the file downloader library's listener (shortened name c.b.d_2). Called when a download pauses.
package c.b;

public interface d_2 {
    void a();
}
