// Stand-in for the PDF pager library's adapter type (shortened name e.a_2).
package es.voghdev.pdfviewpager.library.e;

import com.android.internal.widget.PagerAdapter;

public abstract class a_2 extends PagerAdapter {
}
