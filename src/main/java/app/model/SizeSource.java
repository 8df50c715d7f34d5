package app.model;

import api.LanguageQuery;

/**
 * Single accessor returning a LanguageQuery under the name getSize.
 */
public interface SizeSource {
    LanguageQuery getSize();

    // The names the repositories ask for these data sources by.
    default LanguageQuery accountStatement() {
        return getSize();
    }
}
