package zenrilin.tnskills.CourseSwipeActivity.fragments;

import a.b.e.a.i;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A page of ExamTabsFragment. Its content is not part of this project yet, so the page is empty.
 */
public class AllCoursesFragment extends i {
    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(b());
    }
}
