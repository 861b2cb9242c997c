/*
 * Returns a new, empty FrameLayout on the hosting activity each time the view is made; it ignores
 * the container and saved state, so nothing is restored.
 */
package zenrilin.tnskills.CourseSwipeActivity.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A page of ExamTabsFragment. Its content is not part of this project yet, so the page is empty.
 */
public class BookmarkFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getActivity() is non-null here because onCreateView runs only while the fragment is
        // attached.
        return new FrameLayout(getActivity());
    }
}
