package app.model;

import api.LanguageQuery;

/**
 * Single accessor returning a LanguageQuery under the name getSize.
 */
public interface SizeSource {
    LanguageQuery getSize();
}
