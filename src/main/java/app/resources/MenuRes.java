package app.resources;

import com.melrinia.mobile.R;

/**
 * Menu resource ids, read from R.
 */
public final class MenuRes {
    public static final int constructorDocumentEdit = R.menu.constructor_document_edit;
}
