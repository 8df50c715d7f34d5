/*
 * Binds CardProduct rows into an ItemTrancheFeedBinding made by TrancheFeedInflater. Each row
 * shows a title, a sum, either a status line or an overdue block, and a replenish button. bind
 * resolves three colours, fills the texts, chooses which of the status line and the overdue card
 * is visible, and hands tvOverdue to the item through a TrancheOverdueDebtBinder. It then styles
 * the button, whose click reads the current listener; that listener stays a no-op until
 * setReplenishListener is called.
 */
package app.raldefen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.ui.binding.ItemTrancheFeedBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.product.CardProduct;
import app.product.ProductSummary;

import app.account.types.ContractStatus;

import app.model.identified.IdentifiedContent;

import java.util.List;

import app.ui.adapter.BaseAdapter;
import kotlin.Unit;

import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;

/** Адаптер транша. */
public final class TrancheFeedAdapter
        extends BaseAdapter<CardProduct, ItemTrancheFeedBinding> {

    private Function1<? super CardProduct, Unit> replenishListener = DefaultTrancheReplenishListener.INSTANCE;


    public Function1<CardProduct, Unit> getReplenishListener() {
        // The field takes CardProduct or a supertype, so exposing it as taking CardProduct matches
        // the call made in bind.
        return (Function1<CardProduct, Unit>) replenishListener;
    }

    public TrancheFeedAdapter() {
        super(TrancheFeedInflater.INSTANCE);
    }

    @Override
    protected boolean isForViewType(
            IdentifiedContent item,
            List<IdentifiedContent> items,
            int position
    ) {
        // Tests the list element at position, not the item argument.
        return items.get(position) instanceof CardProduct;
    }

    @Override
    protected void bind(
            View view,
            CardProduct item,
            ItemTrancheFeedBinding binding
    ) {
        Context context = binding.getRoot().getContext();
        int textColor = IconResolver.resolveColor(context, item.getTextStyleRes());
        int buttonsColor = IconResolver.resolveColor(context, item.getBackgroundRes());
        int buttonsBackgroundColor = IconResolver.resolveColor(context, item.getAmountColorRes());

        binding.productInfo.tvTitle.setText(item.getLabel(context));
        binding.productInfo.tvTitle.setTextColor(textColor);
        // Остальные параметры берутся по умолчанию (маска 14).
        binding.productInfo.tvSum.setText(ProductSummary.getSumToDisplay$default(item, view.getContext(), 0, 0, null, 14, null));

        binding.productInfo.tvInfo.setTextColor(textColor);
        binding.productInfo.tvInfo.setText(item.buildStatusText(context));

        int infoTextLength = item.buildStatusText(context).length();
        // The status line and the overdue card never show together. An overdue item with non-empty
        // text hides the line and shows the card, while a non-overdue item with empty text hides
        // both.
        ViewExtensions.setVisible(binding.productInfo.tvInfo, infoTextLength > 0 && (!item.isOverdue()));
        ViewExtensions.setVisible(binding.productInfo.cvOverdue, item.isOverdue());

        item.dispatchTitle(context, new TrancheOverdueDebtBinder(binding.productInfo.tvOverdue));

        ViewExtensions.setOnClick(binding.btnReplenish, new Function0() {
            @Override
            public Object invoke() {
                // The listener is looked up at click time, so one set after binding is the one
                // used.
                getReplenishListener().invoke(item);
                return Unit.INSTANCE;
            }
        });

        binding.btnReplenish.setTextColor(buttonsColor);
        binding.btnReplenish.setIconTint(ColorStateList.valueOf(buttonsColor));
        // The button is hidden for a CLOSED contract even when the item is replenishable; a null
        // status compares unequal to CLOSED, so it does not hide the button.
        ViewExtensions.setVisible(binding.btnReplenish, item.isReplenishable() && item.getContractStatus() != ContractStatus.CLOSED);
        binding.btnReplenish.setBackgroundTintList(ColorStateList.valueOf(buttonsBackgroundColor));
        binding.btnReplenish.setRippleColorResource(item.getIconRes());
    }

    public void setReplenishListener(Function1<? super CardProduct, Unit> listener) {
        this.replenishListener = listener;
    }
}
