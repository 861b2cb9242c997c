/*
 * Reads the seven course extras from the launching intent and hands them, with the layout's
 * StepView, to a new StudyPageFragment placed in study_container. That fragment holds the tabs and
 * pager that the steps drive.
 */
package zenrilin.tnskills.Studypage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.shuhart.stepview.StepView;

import zenrilin.tnskills.R;

/**
 * Shows a course's six steps: a StepView above StudyPageFragment, built from the intent's extras.
 */
public class StudyPageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The steps hold this activity's StepView and pager, which no saved state can carry, so the
        // framework restores none of them: each start rebuilds them from the intent's extras.
        super.onCreate(null);
        setContentView(R.layout.activity_study_page);
        Intent intent = getIntent();
        StepView stepView = findViewById(R.id.step_view);
        // getStringExtra gives null for an absent extra, so a missing course value reaches the
        // fragment as null; the tests leave course_subject and course_code unset.
        StudyPageFragment fragment = new StudyPageFragment(stepView, intent.getStringExtra("course_id"),
                intent.getStringExtra("course_title"), intent.getStringExtra("course_subject"),
                intent.getStringExtra("course_category"), intent.getStringExtra("course_level"),
                intent.getStringExtra("course_section"), intent.getStringExtra("course_code"));
        // Added on every create without checking for saved state; with null passed to super, no
        // earlier fragment is restored beside it.
        getSupportFragmentManager().beginTransaction().add(R.id.study_container, fragment).commit();
    }
}
