// Stand-in for the support library's context helper (shortened name a.b.e.b.a_2).
package a.b.e.b;

import android.content.Context;

import java.io.File;

public class a_2 {
    /** The app's external files folders of the given type. */
    public static File[] a(Context context, String type) {
        return context.getExternalFilesDirs(type);
    }
}
