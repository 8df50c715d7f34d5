/*
 * Writes the given presenter straight into the full-screen thesaurus activity's presenter field,
 * replacing any earlier value; neither argument is null-checked, so a null activity throws.
 */
package app.thesaurus.injection;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;
import com.melrinia.mobile.presentation.feature.thesaurus.mvp.FullScreenThesaurusPresenter;

public final class ThesaurusInjector {
    public static void injectPresenter(FullScreenThesaurusActivity fullScreenThesaurusActivity, FullScreenThesaurusPresenter fullScreenThesaurusPresenter) {
        fullScreenThesaurusActivity.presenter = fullScreenThesaurusPresenter;
    }
}
