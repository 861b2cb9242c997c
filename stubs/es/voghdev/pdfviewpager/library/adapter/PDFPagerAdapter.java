// Stand-in for the PDF pager library's file adapter, standing in for a renderer: PdfRenderer does
// not run under Robolectric, so it reads the PDF, counts its pages and shows one plain page per PDF
// page, labelled with its number.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFPagerAdapter extends BasePDFPagerAdapter {
    /**
     * Page dictionaries stored inside compressed object streams never match, so such a PDF gets
     * too few pages or none, where a real renderer counts them all.
     */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");
    private final Context context;
    private int pages;

    public PDFPagerAdapter(Context context, String path) {
        this.context = context;
        try {
            String pdf = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.ISO_8859_1);
            Matcher matcher = PAGE.matcher(pdf);
            while (matcher.find()) pages++;
        } catch (IOException e) {
            // No readable file: no pages.
        }
    }

    @Override
    public int getCount() {
        return pages;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setText("Page " + (position + 1) + " of " + pages);
        page.setGravity(Gravity.CENTER);
        page.setTextColor(Color.BLACK);
        page.setBackgroundColor(Color.WHITE);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
