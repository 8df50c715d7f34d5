/*
 * Binds LoanProduct rows into an ItemOverdraftFeedBinding made by OverdraftFeedInflater. Each row
 * shows a title, a sum, a status line and an overdue block. Overdue text is not set directly.
 * Instead, the item is handed an OverdueDebtBinder that writes a string and a spannable into
 * tvOverdue when it is invoked.
 */
package app.raldefen;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.ItemOverdraftFeedBinding;

import app.product.LoanProduct;
import app.product.ProductSummary;

import app.model.identified.IdentifiedContent;

import java.util.List;

import app.ui.adapter.BaseAdapter;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;

/**
 * Адаптер для овердрафта (ItemOverdraftFeedBinding).
 */
public final class OverdraftFeedAdapter extends BaseAdapter<LoanProduct, ItemOverdraftFeedBinding> {

    public OverdraftFeedAdapter() {
        super(OverdraftFeedInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(
            IdentifiedContent item,
            List<IdentifiedContent> items,
            int position
    ) {
        // Tests the list element at position, not the item argument, so any LoanProduct row
        // matches.
        return items.get(position) instanceof LoanProduct;
    }

    @Override
    protected void bind(
            View view,
            LoanProduct item,
            ItemOverdraftFeedBinding binding
    ) {
        Context context = binding.getRoot().getContext();
        // One colour, taken from getTextStyleRes, tints both the title and the status line.
        int textColor = IconResolver.resolveColor(context, item.getTextStyleRes());

        binding.productInfo.tvTitle.setText(item.getLabel(context));
        binding.productInfo.tvTitle.setTextColor(textColor);
        // Остальные параметры берутся по умолчанию (маска 14).
        binding.productInfo.tvSum.setText(ProductSummary.getSumToDisplay$default(item, view.getContext(), 0, 0, null, 14, null));
        binding.productInfo.tvInfo.setText(item.buildStatusText(context));
        binding.productInfo.tvInfo.setTextColor(textColor);

        // The info line is hidden when its text is empty, and buildStatusText is evaluated a second
        // time here.
        ViewExtensions.setVisible(binding.productInfo.tvInfo, item.buildStatusText(context).length() > 0);

        TextView tvOverdraftOverdue = binding.productInfo.tvOverdue;
        // The binder keeps tvOverdue as its receiver, so whatever dispatchTitle passes to it ends
        // up in this row's view.
        item.dispatchTitle(context, new OverdueDebtBinder(tvOverdraftOverdue));

        // The overdue card is shown only while isOverdue is true; unlike the tranche row, the
        // status line stays visible then.
        ViewExtensions.setVisible(binding.productInfo.cvOverdue, item.isOverdue());
    }

}
