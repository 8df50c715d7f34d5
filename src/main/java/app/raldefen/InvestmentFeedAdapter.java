/*
 * Binds InvestmentItem rows into an ItemInvestmentFeedBinding made by InvestmentFeedInflater. Each
 * row shows a label, a formatted sum, and replenish and withdraw buttons that are styled and shown
 * or hidden from the item's resources and flags. Both buttons read their listener only when
 * clicked, so the setters may be called before or after binding. Until a setter is called, the
 * no-op defaults run.
 */
package app.raldefen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

import app.ui.binding.ItemInvestmentFeedBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.product.InvestmentItem;
import app.product.ProductSummary;

import app.model.identified.IdentifiedContent;

import java.util.List;

import app.ui.adapter.BaseAdapter;
import kotlin.Unit;

import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;

/**
 * Адаптер для инвестиционного продукта (ItemInvestmentFeedBinding).
 */
public final class InvestmentFeedAdapter
        extends BaseAdapter<InvestmentItem, ItemInvestmentFeedBinding> {

    /**
     * Starts as a no-op, so a click before setReplenishListener does nothing.
     */
    private Function1<? super InvestmentItem, Unit> replenishListener = DefaultReplenishListener.INSTANCE;
    private Function1<? super InvestmentItem, Unit> withdrawListener = DefaultWithdrawListener.INSTANCE;

    public InvestmentFeedAdapter() {
        super(InvestmentFeedInflater.INSTANCE);
    }

    public Function1<InvestmentItem, Unit> getReplenishListener() {
        // The field takes InvestmentItem or a supertype, so exposing it as taking InvestmentItem
        // matches the call made in bind.
        return (Function1<InvestmentItem, Unit>) replenishListener;
    }

    public Function1<InvestmentItem, Unit> getWithdrawListener() {
        return (Function1<InvestmentItem, Unit>) withdrawListener;
    }

    @Override
    protected boolean isForViewType(
            IdentifiedContent item,
            List<IdentifiedContent> items,
            int position
    ) {
        // Tests the list element at position, not the item argument.
        return items.get(position) instanceof InvestmentItem;
    }

    @Override
    protected void bind(
            View view,
            InvestmentItem item,
            ItemInvestmentFeedBinding binding
    ) {
        Context context = binding.getRoot().getContext();
        int textColor = IconResolver.resolveColor(context, item.getTextStyleRes());
        // Button text and icon tint use getBackgroundRes, while the button fill set further down
        // uses getAmountColorRes.
        int buttonsColor = IconResolver.resolveColor(context, item.getBackgroundRes());
        int buttonsBackgroundColor =
                IconResolver.resolveColor(context, item.getAmountColorRes());

        binding.productInfo.tvTitle.setText(item.getLabel(context));
        binding.productInfo.tvTitle.setTextColor(textColor);
        // Остальные параметры берутся по умолчанию (маска 14).
        binding.productInfo.tvSum.setText(ProductSummary.getSumToDisplay$default(item, view.getContext(), 0, 0, null, 14, null));

        ViewExtensions.setOnClick(binding.btnReplenish, new Function0() {
            @Override
            public Object invoke() {
                // The listener is read at click time, so one set after binding is the one called.
                getReplenishListener().invoke(item);
                return Unit.INSTANCE;
            }
        });
        ViewExtensions.setOnClick(binding.btnWithdraw, new Function0() {
            @Override
            public Object invoke() {
                getWithdrawListener().invoke(item);
                return Unit.INSTANCE;
            }
        });

        binding.btnReplenish.setTextColor(buttonsColor);
        binding.btnWithdraw.setTextColor(buttonsColor);
        binding.btnReplenish.setIconTint(ColorStateList.valueOf(buttonsColor));
        binding.btnWithdraw.setIconTint(ColorStateList.valueOf(buttonsColor));

        // Replenish shows only if canReplenish and isReplenishVisible both hold; because this runs
        // on every bind, any earlier visibility on this view is replaced.
        ViewExtensions.setVisible(binding.btnReplenish, item.canReplenish() && item.isReplenishVisible());
        // Withdraw shows when canWithdraw or hasWithdrawLimit holds and isWithdrawVisible is true;
        // for example, canWithdraw false, hasWithdrawLimit true and isWithdrawVisible true shows
        // it.
        ViewExtensions.setVisible(binding.btnWithdraw, (item.canWithdraw() || item.hasWithdrawLimit()) && item.isWithdrawVisible());

        binding.btnReplenish.setBackgroundTintList(ColorStateList.valueOf(buttonsBackgroundColor));
        binding.btnWithdraw.setBackgroundTintList(ColorStateList.valueOf(buttonsBackgroundColor));
        // Both buttons share the ripple colour resource from getIconRes.
        binding.btnReplenish.setRippleColorResource(item.getIconRes());
        binding.btnWithdraw.setRippleColorResource(item.getIconRes());
    }

    /** Установить колбэк пополнения. */
    public void setReplenishListener(Function1<? super InvestmentItem, Unit> listener) {
        // Stored without a check; each later replenish click on a bound row calls it with that
        // row's item.
        this.replenishListener = listener;
    }

    /** Установить колбэк вывода средств. */
    public void setWithdrawListener(Function1<? super InvestmentItem, Unit> listener) {
        // Stored without a check and called with the row's item on each later withdraw click.
        this.withdrawListener = listener;
    }
}
