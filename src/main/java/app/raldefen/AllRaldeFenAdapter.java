/*
 * Binds rows whose list entry is a BalanceItem into an ItemAllRaldeFenBinding, showing only a
 * label and a sum. The base adapter is given AllRaldeFenInflater.INSTANCE to create the binding.
 * It asks isForViewType whether a position belongs to this adapter, then calls bind with the item
 * and its binding.
 */
package app.raldefen;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.model.identified.IdentifiedContent;
import app.payment.util.IconResolver;
import app.product.BalanceItem;
import app.product.ProductSummary;
import app.ui.binding.ItemAllRaldeFenBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.ui.adapter.BaseAdapter;
public final class AllRaldeFenAdapter extends BaseAdapter<BalanceItem, ItemAllRaldeFenBinding> {
    public AllRaldeFenAdapter() {
        super(AllRaldeFenInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The choice rests on the list entry at position; the item argument is only checked for
        // null.
        return items.get(position) instanceof BalanceItem;
    }

    @Override
    protected void bind(View bind, BalanceItem item, ItemAllRaldeFenBinding binding) {
        Intrinsics.checkNotNullParameter(bind, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNull(context);
        int textColor = IconResolver.resolveColor(context, item.getTextStyleRes());
        binding.content.tvLabel.setText(item.getLabel(context));
        binding.content.tvLabel.setTextColor(textColor);
        TextView textView = binding.content.tvSum;
        Context context2 = bind.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The sum is formatted with the context of the receiver view bind, while the label text
        // and its color use the binding root's context.
        textView.setText(ProductSummary.getSumToDisplay$default(item, context2, 0, 0, null, 14, null));
    }
}
