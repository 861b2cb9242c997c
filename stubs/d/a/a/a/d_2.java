// Stand-in for the secure preferences library (shortened name d.a.a.a.d_2). It keeps the values in
// the app's private SharedPreferences in plain form: the real library also encrypts them, which needs
// a keystore that this host lacks. A write that fails throws e_2.
package d.a.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public class d_2 {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
    }

    private static void write(SharedPreferences.Editor editor) throws e_2 {
        if (!editor.commit()) throw new e_2("write failed");
    }

    public static String a(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static boolean a(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static int a(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void c(Context context, String key, String value) throws e_2 {
        write(prefs(context).edit().putString(key, value));
    }

    public static void b(Context context, String key, boolean value) throws e_2 {
        write(prefs(context).edit().putBoolean(key, value));
    }

    public static void b(Context context, String key, int value) throws e_2 {
        write(prefs(context).edit().putInt(key, value));
    }
}
