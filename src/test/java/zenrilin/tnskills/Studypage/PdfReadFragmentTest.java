/*
 * Each test starts a local HttpServer on a free port and points the downloader at it through the
 * downloader.origin system property. It then opens the sample study page on index 3, where the
 * Start button lives. The server sends the first half of a made-up three-page PDF at once and
 * holds the second half until the secondHalf latch opens, which lets a test pause the download
 * midway. tearDown opens the latch so a held response thread can end before the server stops.
 */
package zenrilin.tnskills.Studypage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import es.voghdev.pdfviewpager.library.PDFViewPager;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import zenrilin.tnskills.R;
import zenrilin.tnskills.ScreensTest;
import zenrilin.tnskills.Studypage.StudyQuiz.PdfviewActivity;
import zenrilin.tnskills.Utils.SecureSessionStore;

/** The e-Content step against a small HTTP server on this machine, serving a three-page PDF. */
@RunWith(RobolectricTestRunner.class)
public class PdfReadFragmentTest {
    static final String PATH = "/asset/docs/course_pdf/course.pdf";
    /**
     * Built fresh for each test instance; its 31,199 bytes set the size and progress checks below.
     */
    final byte[] pdf = makePdf();
    /**
     * Counted down once; while it stays at 1, the handler waits after sending half the bytes.
     */
    final CountDownLatch secondHalf = new CountDownLatch(1);
    HttpServer server;
    Activity activity;
    Button start;

    static byte[] makePdf() {
        // A minimal header: one Pages object with Count 3 and three Page objects, numbered 2 to 4,
        // that point back to it; the PDF pager is expected to count these as three pages.
        StringBuilder text = new StringBuilder("%PDF-1.4\n1 0 obj << /Type /Pages /Count 3 >> endobj\n");
        for (int page = 2; page <= 4; page++) {
            text.append(page).append(" 0 obj << /Type /Page /Parent 1 0 R >> endobj\n");
        }
        // Each filler line is 31 bytes, so 1,000 of them plus 199 header and trailer bytes give
        // 31,199 bytes, about 0.0298 of 1,048,576, shown as "0.03Mb".
        for (int line = 0; line < 1000; line++) text.append("% filler line of the test file\n");
        // ISO-8859-1 maps each char to one byte, so the byte count equals the string length.
        return text.append("%%EOF\n").toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH, exchange -> {
            // A resumed download sends a Range header; with none, the whole file is served with
            // status 200.
            String range = exchange.getRequestHeaders().getFirst("Range");
            // Keeps only the digits, so an open-ended range such as "bytes=15599-" gives an offset
            // of 15599.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            // The declared length is the rest of the file from the offset, for example 31199 -
            // 15599 = 15600 for a resume at the half.
            exchange.sendResponseHeaders(range == null ? 200 : 206, pdf.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                // For this file, half is 31199 / 2 = 15599 in integer division.
                int half = pdf.length / 2;
                if (from < half) {
                    out.write(pdf, from, half - from);
                    out.flush();
                    // Blocks this server thread until a test counts down; the flush before it
                    // makes the first half reach the client so progress can show.
                    secondHalf.await();
                }
                // Sends from the half, or from the offset if the resume began past it, to the end
                // of the file.
                out.write(pdf, Math.max(from, half), pdf.length - Math.max(from, half));
            } catch (Exception e) {
                // The client paused and closed the connection.
            }
        });
        server.start();
        // The download code under test takes its server from this property; tearDown clears it so
        // no other test sees it.
        System.setProperty("downloader.origin", "http://127.0.0.1:" + server.getAddress().getPort());
        activity = ScreensTest.studyPage();
        // The read PDF is named course.pdf, the same name that is served under PATH and checked in
        // tn_vle.
        new SecureSessionStore(activity).saveChapterContent("course.pdf", "b.pdf", "v", "Chapter", "ch7", "101", "a.mp3");
        // Index 3 is the e-Content step, whose page holds btn_read_start and the PDF views.
        StudyPageFragment.tabPager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        start = activity.findViewById(R.id.btn_read_start);
    }

    @After
    public void tearDown() {
        // Opens the latch first, so a server thread still waiting in the handler can finish before
        // stop(0) closes the server without delay.
        secondHalf.countDown();
        server.stop(0);
        System.clearProperty("downloader.origin");
    }

    void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 1000 times at 10 ms, about ten seconds, idling the main looper each time so
        // callbacks queued from the download thread run.
        for (int tries = 0; !condition.getAsBoolean(); tries++) {
            assertTrue("timed out", tries < 1000);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    void clickStart() {
        start.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    File downloaded() {
        // The tn_vle folder under the public Downloads directory, where the page is expected to
        // save the file.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "tn_vle/course.pdf");
    }

    @Test
    public void startDownloadsShowsAndOpensFullScreen() throws Exception {
        // The latch opens before the click, so the server sends the whole file without holding.
        secondHalf.countDown();
        clickStart();
        // The page's WebView gets Google's embedded viewer URL for the public site, not the local
        // server; Robolectric's WebView only records the URL and fetches nothing.
        String viewerUrl = "https://docs.google.com/viewer?embedded=true&url=https://tamilnaducareerservices.tn.gov.in" + PATH;
        assertEquals(viewerUrl, shadowOf((WebView) activity.findViewById(R.id.pdf_webview)).getLastLoadedUrl());
        // The button reads Read once the download has completed.
        waitFor(() -> start.getText().toString().equals("Read"));

        assertArrayEquals(pdf, Files.readAllBytes(downloaded().toPath()));
        assertEquals("Pdf Downloaded Successfully - path : Download/tn_vle/course.pdf", ShadowToast.getTextOfLatestToast());
        // 31,199 of 31,199 bytes, with both sides shown as 0.03Mb.
        assertEquals("0.03Mb/0.03Mb", ((TextView) activity.findViewById(R.id.textViewProgressPdf)).getText().toString());
        // The pager must find the three Page objects written by makePdf.
        assertEquals(3, ((PDFViewPager) activity.findViewById(R.id.pdfViewPager)).getAdapter().getCount());

        View full = activity.findViewById(R.id.btn_read_full);
        assertEquals(View.VISIBLE, full.getVisibility());
        full.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(viewerUrl, intent.getStringExtra("URL"));
        Activity viewer = Robolectric.buildActivity(PdfviewActivity.class, intent).setup().get();
        // PdfviewActivity sets its WebView as the whole content, so the WebView is the first child
        // of android.R.id.content.
        WebView webView = (WebView) ((android.view.ViewGroup) viewer.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(viewerUrl, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void clickPausesAndNextClickResumes() throws Exception {
        ProgressBar progress = activity.findViewById(R.id.progressBarPdf);
        clickStart();
        // Waits until some bytes have arrived; the server is now holding back the second half.
        waitFor(() -> progress.getProgress() > 0);
        assertEquals("Pause", start.getText().toString());
        // The second click pauses the download; only afterwards does the latch open, so the pause
        // comes before the file is complete.
        clickStart();
        secondHalf.countDown();
        waitFor(() -> start.getText().toString().equals("Resume"));
        // After the pause, the partial file must be shorter than the PDF.
        assertTrue(downloaded().length() < pdf.length);

        // The third click resumes the download; the handler answers a Range request with 206 and
        // the rest of the file, which must yield the exact bytes.
        clickStart();
        waitFor(() -> start.getText().toString().equals("Read"));
        assertArrayEquals(pdf, Files.readAllBytes(downloaded().toPath()));
    }

    @Test
    public void missingFileOfflineGivesStartErrorAndNoInternetDialog() throws Exception {
        // With the context removed, the server answers 404 for PATH.
        server.removeContext(PATH);
        // A null active network makes the page treat the device as offline.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        clickStart();
        assertEquals("No internet connection! Please enable and try again!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // While offline, the WebView must be given no viewer URL.
        assertNull(shadowOf((WebView) activity.findViewById(R.id.pdf_webview)).getLastLoadedUrl());

        // The download is still attempted and fails; the page is expected to show that toast,
        // reset the button to Start and set progress back to 0.
        waitFor(() -> "Some error occurred 12".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Start", start.getText().toString());
        assertEquals(0, ((ProgressBar) activity.findViewById(R.id.progressBarPdf)).getProgress());
    }
}
