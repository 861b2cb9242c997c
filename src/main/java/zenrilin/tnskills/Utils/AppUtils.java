/*
 * Static helpers that turn byte counts into megabyte text, pick a writable app directory and show
 * a dialog that stays open until the user is sent to the system settings screen.
 */
package zenrilin.tnskills.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.io.File;
import java.util.Locale;

public class AppUtils {

    /**
     * Divides by 1048576 (1024 × 1024) and keeps two decimals, so 5242880 bytes gives "5.00Mb".
     * Locale.ENGLISH keeps the decimal point a dot whatever the device language.
     */
    private static String formatMegabytes(long size) {
        return String.format(Locale.ENGLISH, "%.2fMb", size / 1048576.0);
    }

    /**
     * For example, 5242880 and 10485760 give "5.00Mb/10.00Mb".
     */
    public static String formatSizeRatio(long free, long total) {
        return formatMegabytes(free) + "/" + formatMegabytes(total);
    }
    public static void showNoInternetDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Back press or a touch outside cannot close the dialog. Only the button closes it, after
        // starting the settings screen through the passed context.
        builder.setCancelable(false);
        builder.setMessage("no internet connection! Please enable and try again!!");
        builder.setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent myIntent = new Intent(Settings.ACTION_SETTINGS);
                context.startActivity(myIntent);
            }

        });
        AlertDialog alert = builder.create();
        alert.show();
    }
    public static String getStorageDirectory(Context context) {
        // When external storage reports mounted, the first app-specific external files directory
        // is used; otherwise the internal files directory is used.
        String storage = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ? "external" : "internal";
        Context applicationContext = context.getApplicationContext();
        File externalFilesDir = storage.equals("external") ? ContextCompat.getExternalFilesDirs(applicationContext, null)[0] : applicationContext.getFilesDir();
        return externalFilesDir.getAbsolutePath();
    }
}
