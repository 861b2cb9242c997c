package zenrilin.tnskills.Studypage;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;

import com.shuhart.stepview.StepView;

/**
 * Fragment for tab position 0. Next moves to step 1.
 */
@SuppressLint("ValidFragment")
public class DescriptionFragment extends StepButtonsFragment {
    String courseId, courseName, shortDesc;

    DescriptionFragment(StepView stepView, ViewPager viewPager, String courseId, String courseName, String shortDesc) {
        super(stepView, viewPager, -1, 1);
        this.courseId = courseId;
        this.courseName = courseName;
        this.shortDesc = shortDesc;
    }
}
