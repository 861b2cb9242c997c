/*
 * Hosts a three-page swipeable pager with matching tabs and opens it at the page index passed in
 * the fragment's arguments. onCreateView inflates the layout and stores the tab strip and pager in
 * static fields, which the inner adapter also reads. It then attaches the adapter and links the
 * tabs to the pager once the tab strip has been posted to. Each new view overwrites the static
 * fields, so all instances share the latest ones.
 */
package zenrilin.tnskills.fragments;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import zenrilin.tnskills.CourseSwipeActivity.fragments.AllCoursesFragment;
import zenrilin.tnskills.CourseSwipeActivity.fragments.BookmarkFragment;
import zenrilin.tnskills.CourseSwipeActivity.fragments.EnrolledCoursesFragment;
import zenrilin.tnskills.CustomViews.CustomViewPager;
import zenrilin.tnskills.R;

public class ExamTabsFragment extends Fragment {



    public static TabLayout tabLayout;
    public static CustomViewPager viewPager;
    /**
     * getCount returns this value. getPageTitle and getItem cover only indices 0 to 2, so a larger
     * value would give pages with a null title and a null fragment.
     */
    public static int int_items = 3 ;

    int position;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_home,null);
        tabLayout = view.findViewById(R.id.tab_layout_apmain);
        viewPager = view.findViewById(R.id.view_pager_apmain);
        // Arguments must be set before the view is created. A missing "position" key reads as 0,
        // which opens the first tab.
        Bundle args = getArguments();
        position = args.getInt("position");
        viewPager.setPagingEnabled(true);
        viewPager.setAdapter(new TabsAdapter(getChildFragmentManager()));
        // Posted so the linking runs on a later turn of the UI thread, after this method returns.
        // setupWithViewPager builds the tabs from getPageTitle.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(viewPager);
            }
        });

        // The pager switches to this page immediately. The tabs pick up the current item when the
        // posted link runs.
        viewPager.setCurrentItem(position);
        return view;
    }

    public boolean isBackAllowed() {
        return true;
    }


    private class TabsAdapter extends FragmentPagerAdapter
    {

        /**
         * Uses the child fragment manager, so the pages live inside this fragment rather than the
         * activity.
         */
        TabsAdapter (FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return int_items;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0 :
                    return "All Exams";
                case 1 :
                    return "Enrolled";
                case 2 :
                    return "Bookmarks";
            }
            return null;
        }
        @SuppressLint("ResourceAsColor")
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when no fragment exists yet for that
            // position. The black tab-strip background is therefore applied when page 0 is first
            // created, not on every visit.
            switch (position){
                case 0 :
                    AllCoursesFragment allCoursesFragment =  new AllCoursesFragment();
                    tabLayout.setBackgroundColor(Color.BLACK);
                    return allCoursesFragment;
                case 1 : return new EnrolledCoursesFragment();
                case 2 : return new BookmarkFragment();
            }
            return null;
        }
    }
    }
