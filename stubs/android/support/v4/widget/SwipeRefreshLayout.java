// Stand-in for the support library's SwipeRefreshLayout: a frame round its child, with no pull
// gesture and no spinner.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** No spinner is drawn, so there is nothing to show or hide. */
    public void setRefreshing(boolean refreshing) {
    }
}
