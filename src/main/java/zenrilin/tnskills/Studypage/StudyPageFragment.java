/*
 * Hosts a course's study flow as tabs over a ViewPager, one fragment per step, and keeps a shared
 * StepView in line with the selected tab. The course fields given to the constructor are passed
 * into the step fragments that need them. Every child fragment also gets the StepView and the
 * pager, so its own next and back buttons can change the step. The pager, the tab layout and the
 * tab count are static fields, so they are shared by all instances of this class.
 */
package zenrilin.tnskills.Studypage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.shuhart.stepview.StepView;

import zenrilin.tnskills.R;

@SuppressLint("ValidFragment")
public class StudyPageFragment extends Fragment {
    String courseId, courseTitle,courseSubject, courseCategory,courseLevel,courseSection,courseCode;
    StepView stepView;
    /**
     * Static and reassigned on each onCreateView, so they always point at the views of the most
     * recently created instance.
     */
    public static TabLayout tabLayout;
    public static ViewPager tabPager;
    /**
     * getCount returns this value, so only positions 0 through 5 are shown.
     */
    public static int tabCount = 6; //starting tab count

    @SuppressLint("ValidFragment")
    StudyPageFragment(StepView stepView, String courseId, String courseTitle, String courseSubject, String courseCategory, String courseLevel, String courseSection, String courseCode){
        this.stepView = stepView;
        this.courseId = courseId;
        this.courseTitle = courseTitle;
        this.courseSubject = courseSubject;
        this.courseCategory = courseCategory;
        this.courseLevel = courseLevel;
        this.courseSection = courseSection;
        this.courseCode = courseCode;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_studypage, null);

        tabLayout = view.findViewById(R.id.tabs);
        tabPager = view.findViewById(R.id.viewpager);
        // Uses the child fragment manager because the step fragments live inside this fragment.
        tabPager.setAdapter(new StudyTabsAdapter(getChildFragmentManager()));

        // Each tab selection moves the StepView to the same index.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d("tab,tab",""+tab.getPosition());
                // Only positions 0 to 5 have a case; any other position leaves the StepView
                // unchanged.
                switch (tab.getPosition()) {
                    case 0:
                        stepView.go(0, true);
                        break;
                    case 1:
                        stepView.go(1, true);
                        break;
                    case 2:
                        stepView.go(2, true);
                        break;
                    case 3:
                        stepView.go(3, true);
                        break;
                    case 4:
                        stepView.go(4, true);
                        break;

                    case 5:
                        stepView.go(5, true);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Posted, so the tabs are linked to the pager on a later turn of the main thread, after
        // onCreateView has returned the view.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                tabLayout.setupWithViewPager(tabPager);
            }
        });

        return view;
    }

    public boolean isPagingEnabled() {
        return true;
    }

    /**
     * As a FragmentPagerAdapter, it asks getItem only for positions that have no fragment in the
     * child fragment manager yet. The fragments it creates are kept there afterwards.
     */
    class StudyTabsAdapter extends FragmentPagerAdapter {
        public StudyTabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns null for any position outside 0 to 5.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new DescriptionFragment(stepView,tabPager, courseCategory, courseLevel, courseSection);
                    break;
                case 1:
                    // Passes courseCategory, courseLevel and courseSection, in that order.
                    // VirtualClassFragment stores them as courseId, courseName and shortDesc.
                    fragment = new VirtualClassFragment(stepView,tabPager, courseCategory, courseLevel, courseSection);
                    break;
                case 2:
                    fragment = new AudioPlayFragment(stepView,tabPager);
                    break;
                case 3:
                    fragment = new PdfReadFragment(stepView,tabPager);
                    break;
                case 4:
                    fragment = new AssessmentFragment(stepView,tabPager,courseId, courseTitle,courseSubject, courseCategory,courseLevel,courseSection,courseCode);
                    break;
                case 5:
                    fragment = new RatingFragment(stepView,tabPager,courseId, courseTitle,courseSubject, courseCategory,courseLevel,courseSection,courseCode);
                    break;
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Has titles for positions 0 to 6, but position 6 is reached only if tabCount is
            // raised to 7.
            String title = null;
            switch (position) {
                case 0:
                    title = "Home";
                    break;
                case 1:
                    title = "Tutorial Video";
                    break;
                case 2:
                    title = "Tutorial Audio";
                    break;
                case 3:
                    title = "e-Content";
                    break;
                case 4:
                    title = "Chapter Assessment";
                    break;
                case 5:
                    title = "Rating & Review";
                    break;

                case 6:
                    title = "Practise Test document";
                    break;
            }
            return title;
        }
    }
}
