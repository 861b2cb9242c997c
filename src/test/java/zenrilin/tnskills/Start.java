/*
 * snap builds a screen through resume and idles the main looper. It then draws the decor view into
 * an ARGB_8888 bitmap and writes it to target/ as a PNG named after the screen. The test makes no
 * assertions: it passes if both screens build, draw and save. Native graphics mode makes
 * Robolectric render real pixels instead of blank bitmaps.
 */
package zenrilin.tnskills;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import zenrilin.tnskills.Studypage.StudyPageActivity;

/**
 * Starts the app in its host, Robolectric: MainActivity, then StudyPageActivity with a sample
 * course, writing a PNG of each window into target/. Surefire's default run skips it; run it with
 * mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // An empty intent, so MainActivity opens on tab 0.
        snap(MainActivity.class, new Intent(), "main");
        snap(StudyPageActivity.class, new Intent()
                .putExtra("course_id", "101").putExtra("course_title", "Basic Electrician")
                .putExtra("course_subject", "Electrical").putExtra("course_category", "12")
                .putExtra("course_level", "Beginner").putExtra("course_section", "Wiring basics")
                .putExtra("course_code", "EL101"), "studypage");
    }

    private static void snap(Class<? extends Activity> screen, Intent intent, String name) throws Exception {
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        // createBitmap rejects a zero width or height, so this relies on setup and the idle having
        // laid out the window.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // Relative to the working directory; target must already exist, or FileOutputStream throws
        // FileNotFoundException.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
