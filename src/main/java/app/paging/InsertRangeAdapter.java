package app.paging;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Asks for the next page once the list is scrolled down to its last item. It asks once; the screen puts a new
 * listener in place when the page has come (LettersListFragment.setupListHandlers).
 */
public final class InsertRangeAdapter extends RecyclerView.OnScrollListener {
    private final Function0<?> onEndReached;
    private boolean requested;

    public InsertRangeAdapter(Function0<?> onEndReached) {
        this.onEndReached = onEndReached;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (requested || dy <= 0 || !(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int itemCount = layoutManager.getItemCount();
        if (itemCount > 0 && layoutManager.findLastVisibleItemPosition() >= itemCount - 1) {
            requested = true;
            onEndReached.invoke();
        }
    }
}
