// Stand-in for the support library's fragment pager adapter (shortened name a.b.e.a.r): each page is
// a fragment added to the pager, attached while its page exists and detached when it goes.
package a.b.e.a;

import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import com.android.internal.widget.PagerAdapter;

public abstract class r extends PagerAdapter {
    private final n fm;
    private FragmentTransaction transaction;

    public r(n fm) {
        this.fm = fm;
    }

    /** The page count. */
    public abstract int a();

    /** The fragment of a page. */
    public abstract i c(int position);

    /** The title of a page. */
    public CharSequence a(int position) {
        return null;
    }

    @Override
    public int getCount() {
        return a();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return a(position);
    }

    private FragmentTransaction transaction() {
        if (transaction == null) {
            transaction = fm.manager.beginTransaction();
        }
        return transaction;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String tag = "page:" + container.getId() + ":" + position;
        android.app.Fragment fragment = fm.manager.findFragmentByTag(tag);
        if (fragment != null) {
            transaction().attach(fragment);
        } else {
            fragment = c(position);
            transaction().add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        transaction().detach((android.app.Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            transaction.commitNowAllowingStateLoss();
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((android.app.Fragment) object).getView() == view;
    }
}
