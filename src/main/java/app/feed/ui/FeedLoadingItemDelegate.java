/*
 * Shows the feed's loading row for any list entry that is an EmptyListItem. The row needs no data,
 * so bind only null-checks its arguments and leaves the inflated layout as it is.
 */
package app.feed.ui;

import android.view.View;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ItemFeedLoadingBinding;

import kotlin.jvm.internal.Intrinsics;

import ui.placeholder.EmptyListItem;

import java.util.List;

public final class FeedLoadingItemDelegate extends BaseAdapter<EmptyListItem, ItemFeedLoadingBinding> {
    public FeedLoadingItemDelegate() {
        super(FeedLoadingInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(IdentifiedContent itemData, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(itemData, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Matches on the list entry at position, not on itemData.
        return items.get(position) instanceof EmptyListItem;
    }

    @Override
    protected void bind(View view, EmptyListItem item, ItemFeedLoadingBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
    }
}
