// Stand-in for the PDF pager library's adapter type (shortened name e.a_2).
package es.voghdev.pdfviewpager.library.e;

import android.support.v4.view.PagerAdapter;

public abstract class a_2 extends PagerAdapter {
}
