package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Common set-up of the app's vertical lists.
 */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    /** Gives the list a vertical linear layout unless it already has a layout manager. */
    public static void setup(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    public static void setupDefaults(RecyclerView recyclerView) {
        setup(recyclerView);
    }
}
