/*
 * Base class of the study steps. A subclass passes the shared StepView and pager, plus its back
 * and next indexes, to the constructor. onCreateView then inflates the shared step_buttons layout,
 * and moveOnClick either hides each button or makes a click move both widgets to that index. These
 * fragments have no no-argument constructor, so the framework cannot re-create them from saved
 * state; StudyPageActivity restores none.
 */
package zenrilin.tnskills.Studypage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shuhart.stepview.StepView;

import zenrilin.tnskills.R;

/**
 * A step whose page holds its Back and Next buttons. Each moves stepView and the pager together to
 * its step; a step of -1 hides the button.
 */
abstract class StepButtonsFragment extends Fragment {
    /**
     * Held by reference, not owned: both belong to the hosting activity and are read only when a
     * button is clicked.
     */
    StepView stepView;
    ViewPager viewPager;
    private final int backStep, nextStep;

    /**
     * Neither widget is checked for null; a null would fail only on the first click.
     */
    StepButtonsFragment(StepView stepView, ViewPager viewPager, int backStep, int nextStep) {
        this.stepView = stepView;
        this.viewPager = viewPager;
        this.backStep = backStep;
        this.nextStep = nextStep;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Looked up in this page's own view, since every such step shares the layout's ids.
        View view = inflater.inflate(R.layout.step_buttons, container, false);
        moveOnClick(view.findViewById(R.id.fab_step_back), backStep);
        moveOnClick(view.findViewById(R.id.fab_step_next), nextStep);
        return view;
    }

    private void moveOnClick(View button, final int step) {
        // Any negative step hides the button; GONE also removes its space from the layout.
        if (step < 0) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The StepView moves first, animated, then the pager, both to the same index so
                // the indicator and the page agree. For example, a next step of 3 shows "Step 4"
                // and pager item 3.
                stepView.go(step, true);
                viewPager.setCurrentItem(step);
            }
        });
    }
}
