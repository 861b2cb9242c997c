// Stand-in for the file downloader library's progress (shortened name c.b.i): a bytes so far, b the
// whole file's bytes.
package c.b;

public class i {
    public final long a;
    public final long b;

    public i(long a, long b) {
        this.a = a;
        this.b = b;
    }
}
