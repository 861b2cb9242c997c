// Stand-in for the support library's fragment base (shortened name a.b.e.a.i), on android.app.Fragment.
package a.b.e.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class i extends Fragment {
    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** Runs once the view is made. */
    public void a(View view, Bundle savedInstanceState) {
    }

    /** Runs once the host activity is created. */
    public void b(Bundle savedInstanceState) {
    }

    public Activity b() {
        return getActivity();
    }

    public Bundle g() {
        return getArguments();
    }

    public n h() {
        return new n(getChildFragmentManager());
    }

    public void a(Intent intent) {
        startActivity(intent);
    }

    public String a(int resId) {
        return getString(resId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        a(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        b(savedInstanceState);
    }
}
