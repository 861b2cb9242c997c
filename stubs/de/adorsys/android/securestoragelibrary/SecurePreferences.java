// Stand-in for the secure preferences library. It keeps the values in the app's private
// SharedPreferences in plain form: the real library also encrypts them, which needs a keystore that
// this host lacks. A write that fails throws SecureStorageException.
package de.adorsys.android.securestoragelibrary;

import android.content.Context;
import android.content.SharedPreferences;

public class SecurePreferences {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("secure_prefs", Context.MODE_PRIVATE);
    }

    private static void write(SharedPreferences.Editor editor) throws SecureStorageException {
        if (!editor.commit()) throw new SecureStorageException("write failed");
    }

    public static String getStringValue(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static boolean getBooleanValue(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static int getIntValue(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void setValue(Context context, String key, String value) throws SecureStorageException {
        write(prefs(context).edit().putString(key, value));
    }

    public static void setValue(Context context, String key, boolean value) throws SecureStorageException {
        write(prefs(context).edit().putBoolean(key, value));
    }

    public static void setValue(Context context, String key, int value) throws SecureStorageException {
        write(prefs(context).edit().putInt(key, value));
    }
}
