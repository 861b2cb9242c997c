/*
 * Robolectric tests of SecureSessionStore and AppUtils, run against the test application context.
 * The store tests check that a new instance reads back what another wrote, that unset keys give
 * fixed defaults, and that per-name and chapter keys don't collide. The AppUtils tests cover the
 * megabyte ratio text, the no-internet dialog and the choice of storage directory.
 */
package zenrilin.tnskills.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * Robolectric sets up a new application for each test, so values written in one test don't
     * carry into another.
     */
    Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sessionValuesSurviveANewStore() {
        SecureSessionStore store = new SecureSessionStore(context);
        store.setLoggedIn(true);
        store.setQuestionSize(20);
        store.setFlag("intro_seen", true);
        store.saveExamInfo("t9", "hard");
        store.saveCandidateProfile("c1", "Anu", "anu.jpg", "anu@mail.in", "BE", "Fitter", "Chennai", "98400", "C-CODE");

        // A second store over the same context must see every value the first one wrote, so the
        // values live in storage, not in the instance.
        SecureSessionStore restarted = new SecureSessionStore(context);
        assertTrue(restarted.isLoggedIn());
        assertEquals(20, restarted.getQuestionSize());
        assertTrue(restarted.getBoolean("intro_seen"));
        assertEquals("t9", restarted.getTestId());
        assertEquals("hard", restarted.getExamLevel());
        assertEquals("c1", restarted.getCandidateId());
        assertEquals("C-CODE", restarted.getCandidateCode());
        assertEquals("Anu", restarted.getUserName());
        assertEquals("anu@mail.in", restarted.getMailId());
    }

    @Test
    public void absentKeysGiveDefaults() {
        SecureSessionStore store = new SecureSessionStore(context);
        assertFalse(store.isLoggedIn());
        // For keys never set, the store's defaults are 15 questions, "-1" for an unknown raw key
        // and a single space for an unknown name.
        assertEquals(15, store.getQuestionSize());
        assertEquals("180127381.pdf", store.getReadPdf());
        assertEquals("-1", store.getRawValue("anything"));
        assertEquals("candidateid", store.getCandidateId());
        assertEquals("16SCC0612", store.getCandidateCode());
        assertEquals(" ", store.getNameFor("math"));
    }

    @Test
    public void perNameKeysAndChapterIdsStayApart() {
        SecureSessionStore store = new SecureSessionStore(context);
        store.setNameFor("math", "Maths");
        store.setShortDescription("math", "short");
        store.setLnDescription("math", "long");
        // The same key "math" is used for the name, the short and long descriptions and the raw
        // value, and each must keep its own entry.
        store.setValue("math", "raw");
        assertEquals("Maths", store.getNameFor("math"));
        assertEquals("short", store.getShortDescription("math"));
        assertEquals("long", store.getLnDescription("math"));
        assertEquals("raw", store.getRawValue("math"));
        assertEquals(" ", store.getNameFor("physics"));

        // saveChapterContent takes the read PDF first and the chapter id fifth; a later
        // setChapterId must not change the current chapter id that it stored.
        store.saveChapterContent("r.pdf", "a.pdf", "vid", "Chapter 7", "ch7", "c1", "a.mp3");
        store.setChapterId("ch9");
        assertEquals("ch7", store.getCurrentChapterId());
        assertEquals("ch9", store.getChapterId());
        assertEquals("r.pdf", store.getReadPdf());
    }

    @Test
    public void formatSizeRatioGivesMegabytes() {
        // 1572864 is 1.5 × 1048576 and 3145728 is 3 × 1048576, so sizes are shown in units of
        // 1048576 bytes with two decimals.
        assertEquals("1.50Mb/3.00Mb", AppUtils.formatSizeRatio(1572864, 3145728));
    }

    @Test
    public void noInternetDialogStaysAndOpensSettings() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUtils.showNoInternetDialog(activity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so the back key and outside taps leave the dialog up.
        assertFalse(shadowOf(dialog).isCancelable());
        // The positive button must start the system Settings screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void storageDirectoryFollowsTheMountState() {
        // Mounted external storage gives the app's external files directory; unmounted storage
        // falls back to the internal files directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertEquals(context.getExternalFilesDir(null).getAbsolutePath(), AppUtils.getStorageDirectory(context));
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals(context.getFilesDir().getAbsolutePath(), AppUtils.getStorageDirectory(context));
    }
}
