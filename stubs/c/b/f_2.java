// Stand-in for the file downloader library's listener (shortened name c.b.f_2). Called when a download starts or resumes.
package c.b;

public interface f_2 {
    void a();
}
