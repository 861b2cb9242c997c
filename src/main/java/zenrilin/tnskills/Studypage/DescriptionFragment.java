/*
 * The first step: StepButtonsFragment builds its layout and wires its one visible button to the
 * shared StepView and pager.
 */
package zenrilin.tnskills.Studypage;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;

import com.shuhart.stepview.StepView;

/**
 * Fragment for tab position 0. Next moves to step 1.
 * The course values are for the page's content, which isn't part of this project yet, so they go
 * unused.
 */
@SuppressLint("ValidFragment")
public class DescriptionFragment extends StepButtonsFragment {
    DescriptionFragment(StepView stepView, ViewPager viewPager, String courseId, String courseName, String shortDesc) {
        // -1 is the value StepButtonsFragment turns into a hidden Back button, since no step comes
        // before index 0.
        super(stepView, viewPager, -1, 1);
    }
}
