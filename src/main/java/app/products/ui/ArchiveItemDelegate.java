/*
 * Adapter delegate that claims PlaceholderItem rows, inflates them through ArchiveInflater and
 * makes each row's llArchive container clickable. The click listener looks up the handler field
 * when tapped, not at bind time, so setOnArchiveClick also takes effect for rows bound earlier.
 * Until a handler is set, the ArchiveNoopClick singleton absorbs clicks.
 */
package app.products.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.ui.adapter.BaseAdapter;
import app.model.identified.IdentifiedContent;
import app.payment.util.ViewExtensions;
import app.product.PlaceholderItem;

import com.melrinia.mobile.databinding.ItemArchiveAdapterItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArchiveItemDelegate extends BaseAdapter<PlaceholderItem, ItemArchiveAdapterItemBinding> {
    public ArchiveItemDelegate() {
        super(ArchiveInflater.INSTANCE);
    }
    /**
     * Never null: it starts as the no-op singleton and the setter rejects null.
     */
    private Function0<Unit> onArchiveClick = ArchiveNoopClick.INSTANCE;

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the element at index i of items, not by the item argument.
        return items.get(i) instanceof PlaceholderItem;
    }

    @Override
    protected void bind(View view, PlaceholderItem item, ItemArchiveAdapterItemBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        LinearLayout linearLayout = binding.llArchive;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llArchive");
        final class ArchiveClick extends Lambda implements Function0 {
            ArchiveClick() {
                super(0);
            }

            public final void click() {
                // The handler is read at click time rather than captured, so the latest one set is
                // the one that runs.
                getOnArchiveClick().invoke();
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(linearLayout, new ArchiveClick());
    }

    public final Function0<Unit> getOnArchiveClick() {
        return this.onArchiveClick;
    }

    public final void setOnArchiveClick(Function0<Unit> function0) {
        // A null handler throws here, which keeps the field non-null.
        Intrinsics.checkNotNullParameter(function0, "<set-?>");
        this.onArchiveClick = function0;
    }
}
