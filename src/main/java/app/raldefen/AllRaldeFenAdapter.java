package app.raldefen;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.model.identified.IdentifiedContent;
import app.payment.util.IconResolver;
import app.product.BalanceItem;
import app.product.ProductSummary;
import app.ui.binding.ItemAllRaldeFenBinding;

import el0.o_2;

import java.util.List;

import app.ui.adapter.BaseAdapter;
/**
 * Feed row for a BalanceItem showing only a label and a sum. It has no buttons, cards or click
 * handlers.
 */
public final class AllRaldeFenAdapter extends BaseAdapter<BalanceItem, ItemAllRaldeFenBinding> {
    public AllRaldeFenAdapter() {
        super(AllRaldeFenInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        o_2.f(item, "item");
        o_2.f(items, "items");
        // The decision rests on the element at position in items, not on the item argument.
        return items.get(position) instanceof BalanceItem;
    }

    @Override
    protected void bind(View bind, BalanceItem item, ItemAllRaldeFenBinding binding) {
        o_2.f(bind, "<this>");
        o_2.f(item, "item");
        o_2.f(binding, "binding");
        Context context = binding.getRoot().getContext();
        o_2.c(context);
        int textColor = IconResolver.resolveColor(context, item.getTextStyleRes());
        binding.content.tvLabel.setText(item.getLabel(context));
        binding.content.tvLabel.setTextColor(textColor);
        TextView textView = binding.content.tvSum;
        Context context2 = bind.getContext();
        o_2.e(context2, "getContext(...)");
        // The sum is formatted with the bound view's context, while the label uses the binding
        // root's context and the text style color.
        textView.setText(ProductSummary.getSumToDisplay$default(item, context2, 0, 0, null, 14, null));
    }
}
