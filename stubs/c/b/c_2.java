// Stand-in for the file downloader library's end listener (shortened name c.b.c_2): a() when the
// file is complete, a(error) when the download failed.
package c.b;

public interface c_2 {
    void a();

    void a(a_2 error);
}
