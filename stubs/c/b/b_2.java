// Stand-in for the file downloader library's cancel listener (shortened name c.b.b_2). The stand-in
// offers no cancel, so it is never called.
package c.b;

public interface b_2 {
}
