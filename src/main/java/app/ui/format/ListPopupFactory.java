package app.ui.format;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * Makes the suggestion popup of a text field: a list under the field, as wide as it, that the
 * caller fills with an adapter and shows.
 */
public final class ListPopupFactory {
    public static final ListPopupFactory INSTANCE = new ListPopupFactory();

    private ListPopupFactory() {
    }

    public final ListPopupWindow create(View anchor) {
        ListPopupWindow popup = new ListPopupWindow(anchor.getContext());
        popup.setAnchorView(anchor);
        popup.setWidth(ListPopupWindow.MATCH_PARENT);
        popup.setModal(false);
        return popup;
    }
}
