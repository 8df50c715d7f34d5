/*
 * Adapts a two-argument callback to RecyclerView's data observer so that only insertions are
 * reported, passing the start position and the number of inserted items.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class InsertObserver extends RecyclerView.AdapterDataObserver {
    private final Function2<Integer, Integer, Unit> onInsert;

    public InsertObserver(Function2<? super Integer, ? super Integer, Unit> onInsert) {
        Intrinsics.checkNotNullParameter(onInsert, "onInsert");
        this.onInsert = (Function2<Integer, Integer, Unit>) onInsert;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // The base implementation runs first; the callback then receives the position and the
        // count as boxed integers.
        super.onItemRangeInserted(positionStart, itemCount);
        this.onInsert.invoke(Integer.valueOf(positionStart), Integer.valueOf(itemCount));
    }
}
