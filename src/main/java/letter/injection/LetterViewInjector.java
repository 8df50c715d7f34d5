/*
 * Assigns a LetterViewPresenter directly into the presenter field of a LetterViewActivity, with no
 * null check.
 */
package letter.injection;

import com.melrinia.mobile.presentation.feature.letters.info.LetterViewActivity;
import com.melrinia.mobile.presentation.feature.letters.info.mvp.LetterViewPresenter;

public final class LetterViewInjector {

    public static void injectPresenter(LetterViewActivity target, LetterViewPresenter presenter) {
        target.presenter = presenter;
    }
}
