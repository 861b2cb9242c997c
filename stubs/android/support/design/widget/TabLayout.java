// Stand-in for the design library's TabLayout: a row of tabs, one per page of a pager, titled by its
// adapter. A tapped tab moves the pager; a moved pager selects its tab and tells the listeners.
package android.support.design.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.internal.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<c_2> listeners = new ArrayList<>();
    private f_2 selected;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a tab selection listener. */
    public void a(c_2 listener) {
        listeners.add(listener);
    }

    public void setupWithViewPager(final ViewPager pager) {
        removeAllViews();
        selected = null;
        PagerAdapter adapter = pager.getAdapter();
        for (int p = 0; p < adapter.getCount(); p++) {
            final int position = p;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(p));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(8, 16, 8, 16);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        if (selected != null && selected.position == position) {
            return;
        }
        f_2 previous = selected;
        selected = new f_2(position);
        for (int p = 0; p < getChildCount(); p++) {
            TextView tab = (TextView) getChildAt(p);
            tab.setSelected(p == position);
            tab.setTextColor(p == position ? Color.WHITE : Color.BLACK);
            tab.setBackgroundColor(p == position ? Color.rgb(0, 90, 160) : Color.LTGRAY);
        }
        for (c_2 listener : listeners) {
            if (previous != null) listener.b(previous);
            listener.a(selected);
        }
    }

    /** Tab selection listener: a selected, b unselected, c reselected. */
    public interface c_2 {
        void a(f_2 tab);

        void b(f_2 tab);

        void c(f_2 tab);
    }

    /** A tab. */
    public static class f_2 {
        final int position;

        f_2(int position) {
            this.position = position;
        }

        /** The tab's position. */
        public int d() {
            return position;
        }
    }
}
