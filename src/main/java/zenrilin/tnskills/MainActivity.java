/*
 * Passes the launching intent's integer "position" to a new ExamTabsFragment as its arguments and
 * adds that fragment as the activity's whole content.
 */
package zenrilin.tnskills;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import zenrilin.tnskills.fragments.ExamTabsFragment;

/**
 * The launcher: hosts ExamTabsFragment, opening on the tab given by the intent's "position".
 */
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start: after recreation, the fragment manager restores the fragment with
        // its arguments, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Bundle args = new Bundle();
            // getIntExtra gives 0 when the extra is absent, so a plain launch opens on the first
            // tab.
            args.putInt("position", getIntent().getIntExtra("position", 0));
            ExamTabsFragment fragment = new ExamTabsFragment();
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
