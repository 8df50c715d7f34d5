package com.melrinia.mobile.presentation.feature.construction.list.mvp;

import app.model.identified.IdentifiedContent;

/** A row of the constructed documents' list: a document type that can be made (its type and its title). */
public final class ConstructorDocumentItemModel implements IdentifiedContent {
    private final String id;
    private final String title;

    public ConstructorDocumentItemModel(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /** The document type. */
    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public Object content() {
        return title;
    }

    @Override
    public Object id() {
        return id;
    }
}
