/*
 * Robolectric tests of the two screens. Each builds MainActivity or StudyPageActivity from an
 * intent and runs the main looper until queued work is done. It then checks the static tab and
 * pager fields of ExamTabsFragment and StudyPageFragment, along with the StepView text. The static
 * helpers are shared with PdfReadFragmentTest, which starts from the same sample course page.
 * Because those fields are static, they hold whichever fragment was built last, so each check must
 * follow its own build and idle.
 */
package zenrilin.tnskills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;

import com.shuhart.stepview.StepView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zenrilin.tnskills.Studypage.StudyPageActivity;
import zenrilin.tnskills.Studypage.StudyPageFragment;
import zenrilin.tnskills.Studypage.VirtualClassActivity;
import zenrilin.tnskills.Utils.SecureSessionStore;
import zenrilin.tnskills.fragments.ExamTabsFragment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** StudyPageActivity with a sample course, its tabs set up. */
    public static Activity studyPage() {
        // setup() drives the activity through create, start and resume; the idle then runs
        // whatever those callbacks queued on the main looper before a test reads the views.
        Activity activity = studyPageController().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static ActivityController<StudyPageActivity> studyPageController() {
        // A sample course with five extras; course_subject and course_code stay null.
        // course_category "12" differs from course_id "101" so the tests can tell which one a
        // screen passes on.
        Intent intent = new Intent().putExtra("course_id", "101").putExtra("course_title", "Wiring")
                .putExtra("course_category", "12").putExtra("course_level", "Basic Wiring")
                .putExtra("course_section", "Safe wiring at home");
        return Robolectric.buildActivity(StudyPageActivity.class, intent).setup();
    }

    /**
     * The tests expect StepView's text to read "Step n", with n one above the zero-based step
     * index.
     */
    static String stepText(Activity activity) {
        return ((StepView) activity.findViewById(R.id.step_view)).getText().toString();
    }

    /**
     * Clicks go through performClick and then idle the looper, so work the listeners queued
     * finishes before the caller asserts.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void examTabsOpenOnTheGivenPosition() {
        // Position 2 must open and select the third tab, while the other two stay unselected.
        Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("position", 2)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ExamTabsFragment.viewPager.getCurrentItem());
        assertEquals(3, ExamTabsFragment.tabLayout.getTabCount());
        String[] titles = {"All Exams", "Enrolled", "Bookmarks"};
        for (int p = 0; p < 3; p++) {
            TabLayout.Tab tab = ExamTabsFragment.tabLayout.getTabAt(p);
            assertEquals(titles[p], tab.getText().toString());
            assertEquals(p == 2, tab.isSelected());
        }

        // No extra at all: getIntExtra's default of 0 must open the first tab.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ExamTabsFragment.viewPager.getCurrentItem());
    }

    @Test
    public void studyPageTabMovesPagerAndStepView() {
        Activity activity = studyPage();
        String[] titles = {"Home", "Tutorial Video", "Tutorial Audio", "e-Content",
                "Chapter Assessment", "Rating & Review"};
        assertEquals(6, StudyPageFragment.tabLayout.getTabCount());
        for (int p = 0; p < 6; p++) {
            assertEquals(titles[p], StudyPageFragment.tabLayout.getTabAt(p).getText().toString());
        }
        // Selecting tab 4 must move the pager to item 4 and the StepView to "Step 5", since the
        // display counts from one.
        StudyPageFragment.tabLayout.getTabAt(4).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, StudyPageFragment.tabPager.getCurrentItem());
        assertEquals("Step 5", stepText(activity));
    }

    @Test
    public void stepButtonsMovePagerAndStepView() {
        Activity activity = studyPage();
        // Jumps straight to item 2 without animation, so a Next click must land on item 3 and
        // "Step 4".
        StudyPageFragment.tabPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.fab_step_next);
        assertEquals(3, StudyPageFragment.tabPager.getCurrentItem());
        assertEquals("Step 4", stepText(activity));
    }

    @Test
    public void virtualClassStartNextAndBack() {
        Activity activity = studyPage();
        // Saves chapter content whose chapter id is ch7 and course id 101; after Next, the test
        // expects the store's raw value for ch7 to be "1".
        new SecureSessionStore(activity).saveChapterContent("a.pdf", "b.pdf", "v", "Chapter", "ch7", "101", "a.mp3");

        click(activity, R.id.vq_start);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VirtualClassActivity.class.getName(), started.getComponent().getClassName());
        // The virtual class receives course_category as its course_id and course_level as its
        // name, not the course's id and title.
        assertEquals("12", started.getStringExtra("course_id"));
        assertEquals("Basic Wiring", started.getStringExtra("coursename"));
        assertEquals("Safe wiring at home", started.getStringExtra("short_desc"));
        // Building VirtualClassActivity from the captured intent checks that its title comes from
        // coursename.
        Activity virtualClass = Robolectric.buildActivity(VirtualClassActivity.class, started).setup().get();
        assertEquals("Basic Wiring", virtualClass.getTitle().toString());

        // fab_vqclass_next must move both the pager and the StepView to index 2, shown as "Step
        // 3".
        click(activity, R.id.fab_vqclass_next);
        assertEquals(2, StudyPageFragment.tabPager.getCurrentItem());
        assertEquals("Step 3", stepText(activity));
        assertEquals("1", new SecureSessionStore(activity).getRawValue("ch7"));

        // Back from index 1 must return to index 0 and "Step 1".
        StudyPageFragment.tabPager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.fab_vqclass_back);
        assertEquals(0, StudyPageFragment.tabPager.getCurrentItem());
        assertEquals("Step 1", stepText(activity));
    }

    @Test
    public void studyPageIsRebuiltFromItsCourseWhenRecreated() {
        ActivityController<StudyPageActivity> controller = studyPageController();
        // recreate() destroys the activity and builds it again; the start button must still carry
        // the course extras, because the page is rebuilt from the same intent.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        click(controller.get(), R.id.vq_start);
        assertEquals("Basic Wiring", shadowOf(controller.get()).getNextStartedActivity().getStringExtra("coursename"));
    }
}
