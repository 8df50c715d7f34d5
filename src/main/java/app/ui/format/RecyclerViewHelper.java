package app.ui.format;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sets up the app's vertical lists.
 */
public final class RecyclerViewHelper {
    public static final RecyclerViewHelper INSTANCE = new RecyclerViewHelper();

    private RecyclerViewHelper() {
    }

    /** A vertical list; with dividers, a line between its rows. */
    public final void setup(RecyclerView recyclerView, boolean withDividers) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        if (withDividers) {
            recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(),
                    DividerItemDecoration.VERTICAL));
        }
    }
}
