package app.thesaurus.injection;

import com.melrinia.mobile.presentation.feature.thesaurus.FullScreenThesaurusActivity;

import thesaurus.query.ThesaurusConfig;

/**
 * Injects a full-screen reference book (any FullScreenThesaurusActivity) with a presenter built for
 * the config that the screen read from its launch intent.
 */
public interface ThesaurusComponent {
    void inject(FullScreenThesaurusActivity activity);

    interface Builder {
        Builder config(ThesaurusConfig config);

        ThesaurusComponent build();
    }
}
