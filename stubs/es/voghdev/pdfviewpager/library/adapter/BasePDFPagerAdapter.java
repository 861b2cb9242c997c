// Stand-in for the PDF pager library's adapter type.
package es.voghdev.pdfviewpager.library.adapter;

import android.support.v4.view.PagerAdapter;

public abstract class BasePDFPagerAdapter extends PagerAdapter {
}
