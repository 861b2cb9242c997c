package zenrilin.tnskills.Studypage;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;

import com.shuhart.stepview.StepView;

/**
 * Fragment for tab position 4. Back moves to step 3, Next to step 5.
 */
@SuppressLint("ValidFragment")
public class AssessmentFragment extends StepButtonsFragment {
    String courseId, courseTitle, courseSubject, courseCategory, courseLevel, courseSection, courseCode;

    AssessmentFragment(StepView stepView, ViewPager viewPager, String courseId, String courseTitle, String courseSubject, String courseCategory, String courseLevel, String courseSection, String courseCode) {
        super(stepView, viewPager, 3, 5);
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.courseSubject = courseSubject;
        this.courseCategory = courseCategory;
        this.courseLevel = courseLevel;
        this.courseSection = courseSection;
        this.courseCode = courseCode;
    }
}
