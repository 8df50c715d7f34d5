package recycler;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Helpers of the chat and notification lists: item animations are switched off while rows are added or
 * removed in bulk, and the list is moved to its end: its newest item, which these newest-first lists hold at index 0.
 */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    public static void suppressUpdates(RecyclerView recyclerView, boolean suppress) {
        recyclerView.setItemAnimator(suppress ? null : new DefaultItemAnimator());
    }

    /** Scrolls to the newest item, as a user would: a scroll listener sees the list go up. */
    public static void scrollToEnd(RecyclerView recyclerView) {
        recyclerView.smoothScrollToPosition(0);
    }

    public static void scrollToStart(RecyclerView recyclerView) {
        recyclerView.scrollToPosition(0);
    }

    /** Item animations on or off (off while a list is cleared and refilled). */
    public static void setAnimationsEnabled(RecyclerView recyclerView, boolean enabled) {
        suppressUpdates(recyclerView, !enabled);
    }
}
