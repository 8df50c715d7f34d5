package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Asks for the next page (onEndReached) when a list is scrolled near its end: once for each length
 * the list reaches, until the end is reached (the last page came) or the listener is reset.
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    private final Function0<Unit> onEndReached;
    private int pageSize = 20;
    private boolean endReached;
    /** The list's length when the last page was asked for; -1 when none is pending. */
    private int requestedAt = -1;

    public LoadMoreScrollListener(Function0<Unit> onEndReached) {
        this.onEndReached = onEndReached;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public final void setEndReached(boolean endReached) {
        this.endReached = endReached;
    }

    /** A new list: pages are asked for again from its end. */
    public final void reset() {
        this.endReached = false;
        this.requestedAt = -1;
    }

    /** The last request failed: the same page may be asked for again. */
    public final void retry() {
        this.requestedAt = -1;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (endReached || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int total = layoutManager.getItemCount();
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int threshold = Math.max(1, pageSize / 5);
        if (total > 0 && total != requestedAt && lastVisible >= total - threshold) {
            requestedAt = total;
            onEndReached.invoke();
        }
    }
}
