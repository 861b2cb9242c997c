/*
 * Carries no course values; StepButtonsFragment supplies its whole page and button wiring.
 */
package zenrilin.tnskills.Studypage;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;

import com.shuhart.stepview.StepView;

/**
 * Fragment for tab position 2. Back moves to step 1, Next to step 3.
 */
@SuppressLint("ValidFragment")
public class AudioPlayFragment extends StepButtonsFragment {
    AudioPlayFragment(StepView stepView, ViewPager viewPager) {
        super(stepView, viewPager, 1, 3);
    }
}
