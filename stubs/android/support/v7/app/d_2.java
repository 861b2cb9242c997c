// Stand-in for the appcompat library's AlertDialog (shortened name android.support.v7.app.d_2) and
// its builder a_2, on the framework's AlertDialog.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class d_2 extends AlertDialog {
    d_2(Context context) {
        super(context);
    }

    public static class a_2 {
        private final d_2 dialog;

        public a_2(Context context) {
            dialog = new d_2(context);
        }

        /** Cancelable or not. */
        public void a(boolean cancelable) {
            dialog.setCancelable(cancelable);
        }

        /** The message. */
        public void a(CharSequence message) {
            dialog.setMessage(message);
        }

        /** The positive button. */
        public void b(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
        }

        /** The dialog. */
        public d_2 a() {
            return dialog;
        }
    }
}
