package app.resources;

import com.melrinia.mobile.R;

/**
 * Menu resource ids, read from R.
 */
public final class Menus {
    public static final int constructorDocumentView = R.menu.constructor_document_view;
}
