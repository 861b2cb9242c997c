/*
 * The last step: StepButtonsFragment builds its layout and wires the Back button to the shared
 * StepView and pager.
 */
package zenrilin.tnskills.Studypage;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;

import com.shuhart.stepview.StepView;

/**
 * Fragment for tab position 5. Back moves to step 4.
 * The course values are for the page's content, which isn't part of this project yet, so they go
 * unused.
 */
@SuppressLint("ValidFragment")
public class RatingFragment extends StepButtonsFragment {
    RatingFragment(StepView stepView, ViewPager viewPager, String courseId, String courseTitle, String courseSubject, String courseCategory, String courseLevel, String courseSection, String courseCode) {
        // -1 hides Next, since index 5 is the last of the six steps and there is nowhere further
        // to go.
        super(stepView, viewPager, 4, -1);
    }
}
