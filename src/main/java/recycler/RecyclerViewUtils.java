package recycler;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Helpers of the chat and notification lists: item animations are switched off while rows are added or
 * removed in bulk, and the list is moved to its last item.
 */
public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    public static void suppressUpdates(RecyclerView recyclerView, boolean suppress) {
        recyclerView.setItemAnimator(suppress ? null : new DefaultItemAnimator());
    }

    public static void scrollToEnd(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            recyclerView.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    public static void scrollToStart(RecyclerView recyclerView) {
        recyclerView.scrollToPosition(0);
    }

    /** Item animations on or off (off while a list is cleared and refilled). */
    public static void setAnimationsEnabled(RecyclerView recyclerView, boolean enabled) {
        suppressUpdates(recyclerView, !enabled);
    }
}
