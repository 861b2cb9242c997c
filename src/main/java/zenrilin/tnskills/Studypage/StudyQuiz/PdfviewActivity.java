/*
 * No layout file: the WebView is made in code and set as the only content, with JavaScript enabled
 * so script-driven pages can run.
 */
package zenrilin.tnskills.Studypage.StudyQuiz;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the "URL" extra full screen in a WebView.
 */
public class PdfviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("URL"));
    }
}
