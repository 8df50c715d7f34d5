package popup;

import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A drop-down list shown under a field (the bank names found for the typed text).
 */
public final class PopupFactory {
    public static final PopupFactory INSTANCE = new PopupFactory();

    private PopupFactory() {
    }

    public ListPopupWindow createListPopup(View anchor) {
        ListPopupWindow popup = new ListPopupWindow(anchor.getContext());
        popup.setAnchorView(anchor);
        popup.setModal(false);
        return popup;
    }
}
