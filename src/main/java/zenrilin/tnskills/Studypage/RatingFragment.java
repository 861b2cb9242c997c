package zenrilin.tnskills.Studypage;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;

import com.shuhart.stepview.StepView;

/**
 * Fragment for tab position 5. Back moves to step 4.
 */
@SuppressLint("ValidFragment")
public class RatingFragment extends StepButtonsFragment {
    String courseId, courseTitle, courseSubject, courseCategory, courseLevel, courseSection, courseCode;

    RatingFragment(StepView stepView, ViewPager viewPager, String courseId, String courseTitle, String courseSubject, String courseCategory, String courseLevel, String courseSection, String courseCode) {
        super(stepView, viewPager, 4, -1);
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.courseSubject = courseSubject;
        this.courseCategory = courseCategory;
        this.courseLevel = courseLevel;
        this.courseSection = courseSection;
        this.courseCode = courseCode;
    }
}
