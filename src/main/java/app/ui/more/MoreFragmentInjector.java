/*
 * Writes the presenter into MoreFragment.presenter, which getPresenter needs to be non-null.
 */
package app.ui.more;

import com.melrinia.mobile.presentation.feature.more.mvp.MorePresenter;

public final class MoreFragmentInjector {
    public static void injectPresenter(MoreFragment fragment, MorePresenter moreFragmentPresenter) {
        fragment.presenter = moreFragmentPresenter;
    }
}
