// Stand-in for the support library's fragment manager (shortened name a.b.e.a.n): hands a fragment's
// child FragmentManager to the pager adapters.
package a.b.e.a;

import android.app.FragmentManager;

public class n {
    final FragmentManager manager;

    n(FragmentManager manager) {
        this.manager = manager;
    }
}
