// Stand-in for the file downloader library's progress listener (shortened name c.b.e_2).
package c.b;

public interface e_2 {
    void a(i progress);
}
