package broadcast;

import android.content.Intent;

/**
 * The app's own broadcasts: CARDS_UPDATED tells the card lists that a corporate card changed.
 */
public enum Actions {
    CARDS_UPDATED("com.melrinia.mobile.action.CARDS_UPDATED");

    private final String action;

    Actions(String action) {
        this.action = action;
    }

    public final String getAction() {
        return action;
    }

    public final Intent createIntent() {
        return new Intent(action);
    }
}
