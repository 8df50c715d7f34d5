/*
 * Binds InstallmentProduct rows into an ItemCreditLineFeedBinding with a label, sum, status line,
 * overdue card and two buttons, pay-all and tranche. bind resolves three colors from the item's
 * resource ids, fills the texts, decides each view's visibility from the item's state and attaches
 * one click object per button. CreditLinePayAllClick and CreditLineTrancheClick hold the adapter
 * and item and read the matching listener only when clicked, so listeners set later still apply to
 * bound rows. Both listeners start as no-op defaults and the setters refuse null, so a click never
 * meets a null listener.
 */
package app.raldefen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.account.types.ContractStatus;
import app.model.identified.IdentifiedContent;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.product.InstallmentProduct;
import app.product.ProductSummary;
import app.ui.binding.ItemCreditLineFeedBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.ui.adapter.BaseAdapter;
import kotlin.Unit;

public final class CreditLineFeedAdapter extends BaseAdapter<InstallmentProduct, ItemCreditLineFeedBinding> {
    private Function1<? super InstallmentProduct, Unit> payAllClickListener = PayAllClickDefault.INSTANCE;
    private Function1<? super InstallmentProduct, Unit> trancheClickListener = TrancheClickDefault.INSTANCE;

    public CreditLineFeedAdapter() {
        super(CreditLineFeedInflater.INSTANCE);
    }

    public final Function1<InstallmentProduct, Unit> getPayAllClickListener() {
        return (Function1<InstallmentProduct, Unit>) this.payAllClickListener;
    }

    public final Function1<InstallmentProduct, Unit> getTrancheClickListener() {
        return (Function1<InstallmentProduct, Unit>) this.trancheClickListener;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Only the list entry at position decides; the item argument is just checked for null.
        return items.get(position) instanceof InstallmentProduct;
    }

    @Override
    protected void bind(View bind, final InstallmentProduct item, ItemCreditLineFeedBinding binding) {
        Intrinsics.checkNotNullParameter(bind, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNull(context);
        int textColor = IconResolver.resolveColor(context, item.getTextStyleRes());
        // Text and icon tint of both buttons use the color from getBackgroundRes; their background
        // tint uses the color from getAmountColorRes.
        int accentTextColor = IconResolver.resolveColor(context, item.getBackgroundRes());
        int backgroundColorAccent = IconResolver.resolveColor(context, item.getAmountColorRes());
        binding.content.tvLabel.setText(item.getLabel(context));
        binding.content.tvLabel.setTextColor(textColor);
        TextView textView = binding.content.tvSum;
        Context context2 = bind.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // As elsewhere in bind, the sum alone takes its context from the receiver view bind rather
        // than from the binding root.
        textView.setText(ProductSummary.getSumToDisplay$default(item, context2, 0, 0, null, 14, null));
        binding.content.tvInfo.setTextColor(textColor);
        binding.content.tvInfo.setText(item.buildStatusText(context));
        TextView tvInfo = binding.content.tvInfo;
        Intrinsics.checkNotNullExpressionValue(tvInfo, "tvInfo");
        // Unlike the credit feed, the status line here is not hidden for overdue items, so it and
        // the overdue card can show together; it only needs a non-empty status text.
        ViewExtensions.setVisible(tvInfo, item.buildStatusText(context).length() > 0);
        MaterialCardView cvOverdue = binding.content.cvOverdue;
        Intrinsics.checkNotNullExpressionValue(cvOverdue, "cvOverdue");
        ViewExtensions.setVisible(cvOverdue, item.isOverdue());
        TextView tvOverdue = binding.content.tvOverdue;
        Intrinsics.checkNotNullExpressionValue(tvOverdue, "tvOverdue");
        // tvOverdue is filled through CreditLineOverdueBinder with whatever text and Spannable
        // dispatchTitle supplies.
        item.dispatchTitle(context, new CreditLineOverdueBinder(tvOverdue));
        MaterialButton materialButton = binding.btnPayAll;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnPayAll");
        ViewExtensions.setOnClick(materialButton, new CreditLinePayAllClick(this, item));
        MaterialButton materialButton2 = binding.btnTranche;
        Intrinsics.checkNotNullExpressionValue(materialButton2, "btnTranche");
        ViewExtensions.setOnClick(materialButton2, new CreditLineTrancheClick(this, item));
        binding.btnPayAll.setTextColor(accentTextColor);
        binding.btnTranche.setTextColor(accentTextColor);
        binding.btnPayAll.setIconTint(ColorStateList.valueOf(accentTextColor));
        binding.btnTranche.setIconTint(ColorStateList.valueOf(accentTextColor));
        MaterialButton btnPayAll = binding.btnPayAll;
        Intrinsics.checkNotNullExpressionValue(btnPayAll, "btnPayAll");
        // Each button needs its own permission check plus a status other than CLOSED. For example,
        // with canPayAll true and canPayTranche false on an open item, only pay-all shows, and a
        // CLOSED item shows neither.
        ViewExtensions.setVisible(btnPayAll, item.canPayAll() && item.getStatus() != ContractStatus.CLOSED);
        MaterialButton btnTranche = binding.btnTranche;
        Intrinsics.checkNotNullExpressionValue(btnTranche, "btnTranche");
        ViewExtensions.setVisible(btnTranche, !item.canPayTranche() ? false : item.getStatus() != ContractStatus.CLOSED);
        binding.btnPayAll.setBackgroundTintList(ColorStateList.valueOf(backgroundColorAccent));
        binding.btnTranche.setBackgroundTintList(ColorStateList.valueOf(backgroundColorAccent));
        // getIconRes serves as the color resource id for both ripples.
        binding.btnPayAll.setRippleColorResource(item.getIconRes());
        binding.btnTranche.setRippleColorResource(item.getIconRes());
    }

    /**
     * Click action for btnTranche, made on each bind and tied to the item of that bind.
     */
    private static final class CreditLineTrancheClick extends Lambda implements Function0 {
        final InstallmentProduct item;
        final CreditLineFeedAdapter adapter;

        CreditLineTrancheClick(CreditLineFeedAdapter creditLineFeedAdapter, InstallmentProduct installmentProduct) {
            super(0);
            this.adapter = creditLineFeedAdapter;
            this.item = installmentProduct;
        }

        @Override
        public Object invoke() {
            dispatch();
            return Unit.INSTANCE;
        }

        public final void dispatch() {
            // Looked up at click time, so the tranche listener current then is the one invoked.
            this.adapter.getTrancheClickListener().invoke(this.item);
        }
    }

    /**
     * Click action for btnPayAll, built per bind in the same way as CreditLineTrancheClick.
     */
    private static final class CreditLinePayAllClick extends Lambda implements Function0 {
        final InstallmentProduct item;
        final CreditLineFeedAdapter adapter;

        CreditLinePayAllClick(CreditLineFeedAdapter creditLineFeedAdapter, InstallmentProduct installmentProduct) {
            super(0);
            this.adapter = creditLineFeedAdapter;
            this.item = installmentProduct;
        }

        @Override
        public Object invoke() {
            dispatch();
            return Unit.INSTANCE;
        }

        public final void dispatch() {
            // Same late lookup as the tranche click, for the pay-all listener.
            this.adapter.getPayAllClickListener().invoke(this.item);
        }
    }

    /**
     * Null is rejected, which keeps the listener field non-null for CreditLinePayAllClick.
     */
    public final void setPayAllClickListener(Function1<? super InstallmentProduct, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.payAllClickListener = function1;
    }

    public final void setTrancheClickListener(Function1<? super InstallmentProduct, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.trancheClickListener = function1;
    }
}
