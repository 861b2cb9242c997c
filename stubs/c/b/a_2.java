// Stand-in for the file downloader library's error (shortened name c.b.a_2).
package c.b;

public class a_2 {
    public final Exception cause;

    public a_2(Exception cause) {
        this.cause = cause;
    }
}
