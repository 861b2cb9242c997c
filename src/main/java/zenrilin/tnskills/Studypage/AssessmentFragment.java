/*
 * Has no page of its own: StepButtonsFragment inflates the shared step layout and wires both
 * buttons to the StepView and pager passed in.
 */
package zenrilin.tnskills.Studypage;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;

import com.shuhart.stepview.StepView;

/**
 * Fragment for tab position 4. Back moves to step 3, Next to step 5.
 * The course values are for the page's content, which isn't part of this project yet, so they go
 * unused.
 */
@SuppressLint("ValidFragment")
public class AssessmentFragment extends StepButtonsFragment {
    AssessmentFragment(StepView stepView, ViewPager viewPager, String courseId, String courseTitle, String courseSubject, String courseCategory, String courseLevel, String courseSection, String courseCode) {
        // Steps are zero-based pager indexes, so 3 is the fourth tab and 5 the sixth and last.
        super(stepView, viewPager, 3, 5);
    }
}
