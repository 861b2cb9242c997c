/*
 * Shows a course PDF on the e-content step of the study pager in two ways: a pager over a copy
 * downloaded to Download/tn_vle, and a WebView that loads the server copy through an online
 * document viewer. The start button works as a small state machine keyed on its own label. The
 * first click builds a PRDownloader request whose listeners relabel the button to pause, Resume,
 * Read or start, and later clicks pause, resume or open the local file. The file name comes from
 * SecureSessionStore in onActivityCreated and feeds the download URL, the local path and the
 * viewer URL. The floating buttons move the shared StepView and ViewPager one step forward or
 * back, and the full-screen button passes the viewer URL to PdfviewActivity.
 */
package zenrilin.tnskills.Studypage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.Status;
import com.downloader.request.DownloadRequest;
import com.shuhart.stepview.StepView;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import zenrilin.tnskills.R;
import zenrilin.tnskills.Studypage.StudyQuiz.PdfviewActivity;
import zenrilin.tnskills.Utils.AppUtils;
import zenrilin.tnskills.Utils.SecureSessionStore;

/**
 * Silences the lint check for fragments that have no public no-argument constructor, since this
 * one takes the parent's StepView and ViewPager.
 */
@SuppressLint("ValidFragment")
public class PdfReadFragment extends Fragment {
    FloatingActionButton nextFab, backFab;
    Button startButton, fullButton;
    String courseFileName;
    BasePDFPagerAdapter pdfAdapter;
    StepView stepView;
    PDFViewPager pdfPager;
    ViewPager viewPager;
    TextView progressText;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Holds the id returned by request.start. It stays 0 until the first download starts and
     * onError sets it back to 0. Each click checks this id's status to choose between pause,
     * resume and a new request.
     */
    int downloadId;
    ProgressBar progressBar;
    WebView pdfWebView;
    /**
     * A new dialog is assigned on every click that gets past the pause and resume returns. The
     * timer in hideLoadingDialog dismisses whichever dialog this field holds when the timer fires.
     */
    ProgressDialog loadingDialog;
    String pdfUrl;
    /**
     * The PDF address is appended to this prefix so the web viewer renders it. Both setupWebView
     * and pdfUrl build their URLs this way.
     */
    String viewerPrefix = "https://docs.google.com/viewer?embedded=true&url=";

    /**
     * Keeps the pager's StepView and ViewPager so the floating buttons can move both of them to
     * another step.
     */
    PdfReadFragment(StepView stepView, ViewPager viewPager){
        this.stepView = stepView;
        this.viewPager = viewPager;
    }

    /**
     * Configures caching and the client for the given WebView. If the device is online, it loads
     * the course PDF through the viewer prefix; if not, it shows the no-internet dialog.
     */
    private void setupWebView(WebView wv)
    {
        // Caps the app cache at 1024*1024*2 = 2,097,152 bytes, stored in the application's cache
        // directory.
        wv.getSettings().setAppCacheMaxSize(1024*1024*2);
        wv.getSettings().setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        wv.getSettings().setAppCacheEnabled(true);
        wv.getSettings().setJavaScriptEnabled(true);

        wv.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hide an element of the embedded viewer once the page has loaded
                String javaScript = "javascript:(function() { " +
                        "document.getElementsByClassName('ndfHFb-c4YZDc-GSQQnc-LgbsSe ndfHFb-c4YZDc-to915-LgbsSe VIpgJd-TzA9Ye-eEGnhe ndfHFb-c4YZDc-LgbsSe')[0].style.display='none'; })()";
                // The script is run as a javascript: URL in the page that just finished, so it
                // runs again after every page load, including pages opened through
                // shouldOverrideUrlLoading.
                wv.loadUrl(javaScript);
            }

            // Keeps every link inside this WebView. Returning true tells the WebView that the
            // click was handled here, after the explicit loadUrl.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                view.loadUrl(url);
                return true;
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }
        });

        wv.clearCache(true);
        wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

        // When offline, only the cache mode is changed and the dialog is shown. No URL is loaded
        // on this path.
        if(!isNetworkAvailable())
        {
            wv.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            showNoInternetDialog();
        }
        else
        {
            String url = "https://tamilnaducareerservices.tn.gov.in/asset/docs/course_pdf/"+ courseFileName;
            wv.loadUrl(viewerPrefix+url);
        }
    }

    /**
     * Dismisses loadingDialog after a fixed 2000 ms whether or not the page has finished loading.
     * The 10 ms ticks do nothing.
     */
    private void hideLoadingDialog(){
        new CountDownTimer(2000, 10) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {

                loadingDialog.dismiss();
            }

        }.start();
    }

    /**
     * Returns true only when there is an active network and it reports connected. A null active
     * network, meaning none, gives false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are looked up through getActivity().findViewById in onActivityCreated, not through
        // this inflated view.
        return inflater.inflate(R.layout.readcourse,null);
    }

    /**
     * Runs once the activity's views exist, which is why each view below can be found through
     * getActivity().findViewById.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("DescriptionFragmentsa","Readcourseaaa");
        nextFab = getActivity().findViewById(R.id.fab_read_next);
        backFab = getActivity().findViewById(R.id.fab_content_back);
        startButton = getActivity().findViewById(R.id.btn_read_start);
        swipeRefresh = getActivity().findViewById(R.id.swipe_refersh_read);
        fullButton = getActivity().findViewById(R.id.btn_read_full);
        AppUtils.getStorageDirectory(getActivity().getApplicationContext());
        pdfWebView = getActivity().findViewById(R.id.pdf_webview);
        SecureSessionStore sessionStore = new SecureSessionStore(getActivity());
        // This one session value names the server file, the local file under Download/tn_vle and
        // the file in the viewer URL.
        courseFileName = sessionStore.getReadPdf();
        pdfPager = getActivity().findViewById(R.id.pdfViewPager);
        progressBar = getActivity().findViewById(R.id.progressBarPdf);
        progressText = getActivity().findViewById(R.id.textViewProgressPdf);
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label reads "Read" only after onDownloadComplete has set it, so this branch
                // opens the downloaded file without starting a network request.
                if (startButton.getText().equals("Read")) {
                    pdfAdapter = new PDFPagerAdapter(getActivity(), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/tn_vle/" + courseFileName);
                    pdfPager.setAdapter(pdfAdapter);
                } else {
                    // Reached for every other label: the start string, the pause string or
                    // "Resume". The download status, not the label, decides what this click does.
                    progressBar.setVisibility(View.VISIBLE);
                    // A click while the download with downloadId is running pauses it and returns
                    // early. The web viewer is not reloaded on this path.
                    if (Status.RUNNING == PRDownloader.getStatus(downloadId)) {
                        PRDownloader.pause(downloadId);
                        return;
                    }

                    // The button stays disabled, with a blue indeterminate bar, until the start
                    // listener reports that bytes are flowing. This blocks a second click from
                    // starting a duplicate request.
                    startButton.setEnabled(false);
                    progressBar.setIndeterminate(true);
                    progressBar.getIndeterminateDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);


                    // A paused download is resumed, and the click returns without building a new
                    // request.
                    if (Status.PAUSED == PRDownloader.getStatus(downloadId)) {
                        PRDownloader.resume(downloadId);
                        return;
                    }

                    // Downloads the file to Download/tn_vle/ under the same name the server uses.
                    DownloadRequest request = PRDownloader.download("https://tamilnaducareerservices.tn.gov.in/asset/docs/course_pdf/" + courseFileName, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/tn_vle/", courseFileName).build();

                    // Switches the bar to percentage mode and re-enables the button with the pause
                    // label, so the next click reaches the PRDownloader.pause branch.
                    request.setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {

                            progressBar.setIndeterminate(false);
                            startButton.setEnabled(true);

                            startButton.setText(R.string.pause);
                        }
                    });

                    // The "Resume" label keeps later clicks in the else branch, where the PAUSED
                    // status check resumes the download.
                    request.setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {

                            startButton.setText("Resume");
                        }
                    });

                    request.setOnCancelListener(new OnCancelListener() {

                    });

                    request.setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {

                            // Percent of bytes done, for example 512000 * 100 / 2048000 = 25. If
                            // progress.totalBytes is 0, the long division throws
                            // ArithmeticException.
                            long progressPercent = progress.currentBytes * 100 / progress.totalBytes;
                            progressBar.setProgress((int) progressPercent);
                            progressText.setText(AppUtils.formatSizeRatio(progress.currentBytes, progress.totalBytes));
                        }
                    });

                    // The id is stored so later clicks can query, pause or resume this same
                    // download.
                    downloadId = request.start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            startButton.setEnabled(true);
                            Toast.makeText(PdfReadFragment.this.getActivity(), "Pdf Downloaded Successfully - path : Download/tn_vle/" + courseFileName, Toast.LENGTH_SHORT).show();

                            startButton.setText("Read");
                            pdfAdapter = new PDFPagerAdapter(PdfReadFragment.this.getActivity(), Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/tn_vle/" + courseFileName);
                            pdfPager.setAdapter(pdfAdapter);
                            progressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onError(Error error) {
                            // Resets the label, progress and id. Because downloadId becomes 0, the
                            // next click builds a new request instead of resuming.
                            startButton.setText(R.string.start);
                            Toast.makeText(PdfReadFragment.this.getActivity(), PdfReadFragment.this.getString(R.string.some_error_occurred) + " 12", Toast.LENGTH_SHORT).show();
                            progressText.setText("");
                            progressBar.setProgress(0);
                            downloadId = 0;
                            progressBar.setIndeterminate(false);
                            startButton.setEnabled(true);

                        }
                    });

                }
                // Shows a loading dialog, starts the web viewer, then starts the 2 s timer that
                // closes the dialog. This runs on "Read" clicks and when a new download is
                // started.
                loadingDialog = new ProgressDialog(getActivity());
                loadingDialog.setMessage("Please wait.. Loading..");
                loadingDialog.show();
                setupWebView(pdfWebView);
                hideLoadingDialog();
                // The full-screen button stays hidden until the first click gets this far.
                fullButton.setVisibility(View.VISIBLE);

            }
        });
        // Same viewer URL that setupWebView loads, kept here for the full-screen button.
        pdfUrl = viewerPrefix+"https://tamilnaducareerservices.tn.gov.in/asset/docs/course_pdf/"+ courseFileName;
        // Turns off pull-to-refresh for this step.
        swipeRefresh.setEnabled(false);
        swipeRefresh.setRefreshing(false);

        // Moves to index 4, which StudyPageFragment fills with AssessmentFragment.
        nextFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stepView.go(4,true);
                viewPager.setCurrentItem(4);
            }
        });
        // Moves back to index 2, which StudyPageFragment fills with AudioPlayFragment.
        backFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stepView.go(2,true);
                viewPager.setCurrentItem(2);
            }
        });
        fullButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // PdfviewActivity receives the viewer URL under the extra key "URL".
                Intent intent = new Intent(getActivity(), PdfviewActivity.class);
                intent.putExtra("URL", pdfUrl);
                startActivity(intent);
            }
        });
    }

    /**
     * Builds and shows a dialog whose only button closes it. No reload is attempted afterwards.
     */
    public void showNoInternetDialog()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("No internet connection! Please enable and try again!").
                setPositiveButton("DISMISS",new DialogInterface.OnClickListener(){
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }


}
