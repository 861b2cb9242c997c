/*
 * Takes two string extras: coursename becomes the activity title, and short_desc the text of a
 * TextView created in code as the whole content.
 */
package zenrilin.tnskills.Studypage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * The virtual class of a course: its name as the title above its short description.
 */
public class VirtualClassActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("coursename"));
        TextView description = new TextView(this);
        // setText accepts null and shows no text when short_desc is missing.
        description.setText(getIntent().getStringExtra("short_desc"));
        setContentView(description);
    }
}
