/*
 * Binds ProductCreditItemModel rows into an ItemCreditFeedBinding with a label, sum, status line,
 * overdue card and replenish button. bind resolves three colors from the item's resource ids,
 * fills the texts, switches views on or off from the item's state and wires the button. A click
 * goes through CreditReplenishClick, which looks up the adapter's current replenishClickListener
 * only when fired. So a listener set with setReplenishClickListener after rows are bound still
 * receives their clicks. Until one is set, the listener is CreditClickDefault, which does nothing.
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
import app.product.ProductCreditItemModel;
import app.product.ProductSummary;
import app.ui.binding.ItemCreditFeedBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.ui.adapter.BaseAdapter;
import kotlin.Unit;

public final class CreditFeedAdapter extends BaseAdapter<ProductCreditItemModel, ItemCreditFeedBinding> {
    /**
     * Never null: the setter rejects null, and the start value is the no-op CreditClickDefault.
     */
    private Function1<? super ProductCreditItemModel, Unit> replenishClickListener = CreditClickDefault.INSTANCE;

    public CreditFeedAdapter() {
        super(CreditFeedInflater.INSTANCE);
    }

    public final Function1<ProductCreditItemModel, Unit> getReplenishClickListener() {
        return (Function1<ProductCreditItemModel, Unit>) this.replenishClickListener;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(position) instanceof ProductCreditItemModel;
    }

    @Override
    protected void bind(View bind, final ProductCreditItemModel item, ItemCreditFeedBinding binding) {
        Intrinsics.checkNotNullParameter(bind, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNull(context);
        int textColor = IconResolver.resolveColor(context, item.getTextStyleRes());
        // The button text and icon take the color resolved from getBackgroundRes, and the button
        // background takes the one from getAmountColorRes.
        int accentTextColor = IconResolver.resolveColor(context, item.getBackgroundRes());
        int backgroundColorAccent = IconResolver.resolveColor(context, item.getAmountColorRes());
        binding.content.tvLabel.setText(item.getLabel(context));
        binding.content.tvLabel.setTextColor(textColor);
        TextView textView = binding.content.tvSum;
        Context context2 = bind.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        textView.setText(ProductSummary.getSumToDisplay$default(item, context2, 0, 0, null, 14, null));
        binding.content.tvInfo.setTextColor(textColor);
        binding.content.tvInfo.setText(item.buildStatusText(context));
        TextView tvInfo = binding.content.tvInfo;
        Intrinsics.checkNotNullExpressionValue(tvInfo, "tvInfo");
        // The status line and the overdue card exclude each other: when the item is overdue only
        // the card shows, otherwise the line shows if the status text is non-empty.
        // buildStatusText is called again here rather than reusing the text set above.
        ViewExtensions.setVisible(tvInfo, item.buildStatusText(context).length() > 0 && !item.isOverdue());
        MaterialCardView cvOverdue = binding.content.cvOverdue;
        Intrinsics.checkNotNullExpressionValue(cvOverdue, "cvOverdue");
        ViewExtensions.setVisible(cvOverdue, item.isOverdue());
        TextView tvOverdue = binding.content.tvOverdue;
        Intrinsics.checkNotNullExpressionValue(tvOverdue, "tvOverdue");
        // The item receives a binder around tvOverdue; whatever String and Spannable it passes are
        // laid out on that view by setOverdueDebtWithProperLineBreak.
        item.dispatchTitle(context, new CreditOverdueBinder(tvOverdue));
        MaterialButton materialButton = binding.btnReplenish;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnReplenish");
        ViewExtensions.setOnClick(materialButton, new CreditReplenishClick(this, item));
        binding.btnReplenish.setTextColor(accentTextColor);
        binding.btnReplenish.setIconTint(ColorStateList.valueOf(accentTextColor));
        MaterialButton btnReplenish = binding.btnReplenish;
        Intrinsics.checkNotNullExpressionValue(btnReplenish, "btnReplenish");
        // Shown only when the item has the advanced-repayment right and its status is not CLOSED;
        // for example, an item with the right but a CLOSED status hides the button.
        ViewExtensions.setVisible(btnReplenish, !item.getHasCreateCreditAdvancedRepaymentRight() ? false : item.getStatus() != ContractStatus.CLOSED);
        binding.btnReplenish.setBackgroundTintList(ColorStateList.valueOf(backgroundColorAccent));
        // getIconRes is used here as a color resource id for the ripple.
        binding.btnReplenish.setRippleColorResource(item.getIconRes());
    }

    private static final class CreditReplenishClick extends Lambda implements Function0 {
        final ProductCreditItemModel item;
        final CreditFeedAdapter adapter;

        CreditReplenishClick(CreditFeedAdapter creditFeedAdapter, ProductCreditItemModel productCreditItemModel) {
            super(0);
            this.adapter = creditFeedAdapter;
            this.item = productCreditItemModel;
        }

        @Override
        public Object invoke() {
            dispatch();
            return Unit.INSTANCE;
        }

        /**
         * Reads the listener through the getter at click time, not at bind time.
         */
        public final void dispatch() {
            this.adapter.getReplenishClickListener().invoke(this.item);
        }
    }

    public final void setReplenishClickListener(Function1<? super ProductCreditItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.replenishClickListener = function1;
    }
}
