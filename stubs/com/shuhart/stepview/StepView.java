// Stand-in for the StepView library: a line of text naming the current step, with no drawn steps.
package com.shuhart.stepview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class StepView extends TextView {
    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Moves to a step, counted from 0. */
    public void go(int step, boolean animate) {
        // The animate flag is ignored, whereas the library animates the move when it is true.
        setText("Step " + (step + 1));
    }
}
