/*
 * Shows the virtual-class step of the study pager. Its start button opens VirtualClassActivity
 * with three values from the constructor, and its floating buttons move the shared StepView and
 * ViewPager to step 2 or step 0. Moving forward also writes "1" to SecureSessionStore under the
 * current chapter's key. onCreateView creates the store, and onViewCreated looks up the buttons
 * and attaches the listeners that use it.
 */
package zenrilin.tnskills.Studypage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.shuhart.stepview.StepView;

import zenrilin.tnskills.R;
import zenrilin.tnskills.Utils.SecureSessionStore;

@SuppressLint("ValidFragment")
public class VirtualClassFragment extends Fragment {
    Button startButton;
    FloatingActionButton nextFab, backFab;
    StepView stepView;
    ViewPager viewPager;
    String courseName,shortDesc, courseId;
    SecureSessionStore prefs;

    /**
     * Stores its last three arguments in the order received. StudyPageFragment passes the course
     * category, level and section as these values.
     */
    VirtualClassFragment(StepView stepView, ViewPager viewPager, String courseId, String courseName, String shortDesc){
        this.stepView = stepView;
        this.viewPager = viewPager;
        this.courseId = courseId;
        this.courseName = courseName;
        this.shortDesc = shortDesc;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.vqclass, container, false);
        // Created here so the click listeners set up in onViewCreated can use it.
        prefs = new  SecureSessionStore(getActivity().getApplicationContext() );
        return rootView;
    }

    /**
     * Runs after onCreateView, so prefs already exists when these listeners are attached.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
            // Views are looked up through getActivity().findViewById, not through the view passed in.
            startButton = getActivity().findViewById(R.id.vq_start);
            nextFab = getActivity().findViewById(R.id.fab_vqclass_next);
            backFab = getActivity().findViewById(R.id.fab_vqclass_back);
            startButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // VirtualClassActivity receives the three values under the extra keys
                    // "course_id", "short_desc" and "coursename".
                    Intent intent = new Intent(getActivity(), VirtualClassActivity.class);
                    intent.putExtra("course_id", courseId);
                    intent.putExtra("short_desc", shortDesc);
                    intent.putExtra("coursename", courseName);
                    startActivity(intent);
                }
            });
            // Moves forward to index 2, the audio step in StudyPageFragment.
            nextFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stepView.go(2,true);
                    viewPager.setCurrentItem(2);

                    // The key is whatever getCurrentChapterId returns at click time, and the value
                    // written is always "1".
                    prefs.setValue(prefs.getCurrentChapterId(), "1");
                }
            });
            // Moves back to index 0, the home step.
            backFab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    stepView.go(0,true);
                    viewPager.setCurrentItem(0);
                }
            });

    }
}
