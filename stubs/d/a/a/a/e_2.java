// Stand-in for the secure preferences library's exception (shortened name d.a.a.a.e_2).
package d.a.a.a;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
