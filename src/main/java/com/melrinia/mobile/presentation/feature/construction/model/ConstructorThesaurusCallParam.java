package com.melrinia.mobile.presentation.feature.construction.model;

import app.account.types.ThesaurusKey;

/**
 * A form component's request for a thesaurus (a bank looked up by its SWIFT or Russian code): which thesaurus, the
 * component's name (code) and the component's type (name), so that the chosen bank's values go back to it.
 */
public final class ConstructorThesaurusCallParam {
    private final ThesaurusKey thesaurusKey;
    private final String code;
    private final String name;

    public ConstructorThesaurusCallParam(ThesaurusKey thesaurusKey, String code, String name) {
        this.thesaurusKey = thesaurusKey;
        this.code = code;
        this.name = name;
    }

    public final ThesaurusKey getThesaurusKey() {
        return thesaurusKey;
    }

    /** The component's name. */
    public final String getCode() {
        return code;
    }

    /** The component's type. */
    public final String getName() {
        return name;
    }
}
