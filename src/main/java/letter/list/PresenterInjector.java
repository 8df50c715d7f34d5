/*
 * Sets the fragment's public presenter field; getPresenter fails until this has run.
 */
package letter.list;

import com.melrinia.mobile.presentation.feature.letters.list.screens.single_tab.mvp.LettersListPresenter;

public final class PresenterInjector {
    public static final void injectPresenter(LettersListFragment lettersListFragment, LettersListPresenter lettersListPresenter) {
        lettersListFragment.presenter = lettersListPresenter;
    }
}
