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

    /** The newest item, which these lists hold first. */
    public static void scrollToEnd(RecyclerView recyclerView) {
        scrollToStart(recyclerView);
    }

    /** Scrolls to the first item as a user would: a scroll listener sees the list go up (and hides its button). */
    public static void scrollToStart(RecyclerView recyclerView) {
        recyclerView.smoothScrollToPosition(0);
    }

    /** Item animations on or off (off while a list is cleared and refilled). */
    public static void setAnimationsEnabled(RecyclerView recyclerView, boolean enabled) {
        suppressUpdates(recyclerView, !enabled);
    }
}
