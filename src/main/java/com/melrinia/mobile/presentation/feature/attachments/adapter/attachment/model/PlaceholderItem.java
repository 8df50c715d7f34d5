package com.melrinia.mobile.presentation.feature.attachments.adapter.attachment.model;

import app.model.identified.IdentifiedContent;

/**
 * The "add a file" row at the end of a document's attachments (DocumentsAdapter shows it): one for the whole list.
 */
public final class PlaceholderItem implements IdentifiedContent {
    public static final PlaceholderItem INSTANCE = new PlaceholderItem();

    private PlaceholderItem() {
    }

    @Override
    public Object content() {
        return "add";
    }

    @Override
    public Object id() {
        return PlaceholderItem.class.getName();
    }
}
