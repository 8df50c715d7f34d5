/*
 * Binds SavingsProduct rows into an ItemRaldeFenBinding with a label, sum, restriction card,
 * minimum payment, info and free-balance lines, and replenish and statement buttons. bind resolves
 * three colors from the item's resource ids, fills every text and sets each view's visibility from
 * item flags. isReplenishAllowed and isStatementAllowed make the two button decisions. Three click
 * objects carry the adapter and item and look up the restriction, statement or replenish listener
 * only when clicked, so listeners set after binding still apply. All three listeners start as
 * no-op defaults, and their setters reject null.
 */
package app.raldefen;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.account.types.AccountStatus;
import app.account.types.AccountType;
import app.model.identified.IdentifiedContent;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.product.ProductSummary;
import app.product.SavingsProduct;
import app.ui.binding.ItemRaldeFenBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.ui.adapter.BaseAdapter;
import kotlin.Unit;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

public final class RaldeFenAdapter extends BaseAdapter<SavingsProduct, ItemRaldeFenBinding> {

    public static final Companion Companion = new Companion(null);

    public static final int ITEM_SPACING = 8;

    // Account types for which the statement button is shown
    private static List<? extends AccountType> ACCOUNT_TYPES = CollectionsKt.listOf(
            new AccountType[]{AccountType.SETTLEMENT, AccountType.SETTLEMENT_DU, AccountType.TRANSIT, AccountType.TRANSIT_DU, AccountType.SPECIAL, AccountType.INVESTMENT, AccountType.CURRENT, AccountType.CURRENT_DU, AccountType.CARD, AccountType.METAL, AccountType.LOAN});

    /**
     * Set in the constructor, not at declaration like the other two, to the no-op
     * RestrictionClickDefault.
     */
    private Function1<? super SavingsProduct, Unit> restrictionClickListener;
    private Function1<? super SavingsProduct, Unit> statementClickListener = StatementClickDefault.INSTANCE;
    private Function1<? super SavingsProduct, Unit> replenishClickListener = ReplenishClickDefault.INSTANCE;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    /**
     * Gives the base adapter RaldeFenInflater.INSTANCE to create row bindings, then installs the
     * default restriction listener.
     */
    public RaldeFenAdapter() {
        super(RaldeFenInflater.INSTANCE);
        this.restrictionClickListener = RestrictionClickDefault.INSTANCE;
    }

    private final boolean isStatementAllowed(SavingsProduct item) {
        // Both must hold. For example, a CARD account with isStatementAvailable() true shows the
        // button, while the same flag on a type outside ACCOUNT_TYPES, or a null type, hides it.
        return item.isStatementAvailable() && ACCOUNT_TYPES.contains(item.getAccountType());
    }

    /**
     * All four conditions must hold: the item is replenishable, its currency is one of the two
     * listed codes, its status allows replenishment, and its type is not CURRENT, LOAN or
     * INVESTMENT. Those three types are in ACCOUNT_TYPES, so they can show the statement button
     * but never the replenish button.
     */
    private final boolean isReplenishAllowed(SavingsProduct item) {
        // A replenishable SETTLEMENT account in "RUB" with a status from
        // getReplenishmentAccountStatuses() passes. The same account in "rub" fails, since string
        // matching is case-sensitive, and so does a null currency. The set and the list are
        // rebuilt on each call.
        return item.isReplenishable() && SetsKt.setOf(new String[]{"RUR", "RUB"}).contains(item.getCurrency()) && AccountStatus.Companion.getReplenishmentAccountStatuses().contains(item.getStatus()) && !CollectionsKt.listOf(new AccountType[]{AccountType.CURRENT, AccountType.LOAN, AccountType.INVESTMENT}).contains(item.getAccountType());
    }

    public final Function1<SavingsProduct, Unit> getReplenishClickListener() {
        return (Function1<SavingsProduct, Unit>) this.replenishClickListener;
    }

    public final Function1<SavingsProduct, Unit> getRestrictionClickListener() {
        return (Function1<SavingsProduct, Unit>) this.restrictionClickListener;
    }

    public final Function1<SavingsProduct, Unit> getStatementClickListener() {
        return (Function1<SavingsProduct, Unit>) this.statementClickListener;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Only the list entry at position is tested; item is just null-checked, and a position
        // outside items fails in List.get.
        return items.get(position) instanceof SavingsProduct;
    }

    @Override
    protected void bind(View bind, final SavingsProduct item, ItemRaldeFenBinding binding) {
        Intrinsics.checkNotNullParameter(bind, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Context context = binding.getRoot().getContext();
        Intrinsics.checkNotNull(context);
        // All colors are resolved once per bind from the binding root's context.
        int textColor = IconResolver.resolveColor(context, item.getTextStyleRes());
        int accentTextColor = IconResolver.resolveColor(context, item.getBackgroundRes());
        // Button text and icon tints use the color from getBackgroundRes; button backgrounds use
        // the color from getAmountColorRes.
        int backgroundColorAccent = IconResolver.resolveColor(context, item.getAmountColorRes());
        binding.content.tvLabel.setText(item.getLabel(context));
        binding.content.tvLabel.setTextColor(textColor);
        TextView textView = binding.content.tvSum;
        Context context2 = bind.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The sum alone uses the context of view bind; the other texts use the binding root's
        // context.
        textView.setText(ProductSummary.getSumToDisplay$default(item, context2, 0, 0, null, 14, null));
        MaterialCardView cvRestriction = binding.content.cvRestriction;
        Intrinsics.checkNotNullExpressionValue(cvRestriction, "cvRestriction");
        // The restriction card appears only for overdue items, and its click reports the item to
        // the restriction listener.
        ViewExtensions.setVisible(cvRestriction, item.isOverdue());
        MaterialCardView materialCardView = binding.content.cvRestriction;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "cvRestriction");
        ViewExtensions.setOnClick(materialCardView, new AccountRestrictionClick(this, item));
        // The minimum-payment text is set on every bind, with no visibility switch of its own
        // here.
        binding.content.tvMinimumPayment.setText(item.buildMinimumPaymentText(context));
        binding.content.tvInfo.setTextColor(textColor);
        binding.content.tvInfo.setText(item.buildTitleText(context));
        TextView tvInfo = binding.content.tvInfo;
        Intrinsics.checkNotNullExpressionValue(tvInfo, "tvInfo");
        // tvInfo shows the title text, and hasInfo(), not the text's length, decides whether it is
        // visible.
        ViewExtensions.setVisible(tvInfo, item.hasInfo());
        binding.content.tvFreeBalance.setTextColor(textColor);
        TextView textView2 = binding.content.tvFreeBalance;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvFreeBalance");
        // Visibility is set before the text here; both land in the same bind, so the order changes
        // nothing on screen.
        ViewExtensions.setVisible(textView2, item.hasFreeBalance());
        binding.content.tvFreeBalance.setText(item.buildFreeBalanceText(context));
        MaterialButton materialButton = binding.btnReplenish;
        Intrinsics.checkNotNullExpressionValue(materialButton, "btnReplenish");
        // Click actions are attached to both buttons before their visibility is decided, so a
        // button that shows always has its action.
        ViewExtensions.setOnClick(materialButton, new AccountReplenishClick(this, item));
        MaterialButton btnStatement = binding.btnStatement;
        Intrinsics.checkNotNullExpressionValue(btnStatement, "btnStatement");
        ViewExtensions.setOnClick(btnStatement, new AccountStatementClick(this, item));
        binding.btnReplenish.setTextColor(accentTextColor);
        binding.btnStatement.setTextColor(accentTextColor);
        binding.btnReplenish.setIconTint(ColorStateList.valueOf(accentTextColor));
        binding.btnStatement.setIconTint(ColorStateList.valueOf(accentTextColor));
        binding.btnReplenish.setBackgroundTintList(ColorStateList.valueOf(backgroundColorAccent));
        binding.btnStatement.setBackgroundTintList(ColorStateList.valueOf(backgroundColorAccent));
        MaterialButton btnReplenish = binding.btnReplenish;
        Intrinsics.checkNotNullExpressionValue(btnReplenish, "btnReplenish");
        // Each button's visibility comes from its own check, so either, both or neither may show.
        ViewExtensions.setVisible(btnReplenish, isReplenishAllowed(item));
        MaterialButton btnStatement2 = binding.btnStatement;
        Intrinsics.checkNotNullExpressionValue(btnStatement2, "btnStatement");
        ViewExtensions.setVisible(btnStatement2, isStatementAllowed(item));
        // getIconRes is passed as the color resource id for both ripples.
        binding.btnReplenish.setRippleColorResource(item.getIconRes());
        binding.btnStatement.setRippleColorResource(item.getIconRes());
    }

    /**
     * Created anew on each bind for that bind's item; invoking it forwards the item to whatever
     * restriction listener the adapter holds at that moment.
     */
    private static final class AccountRestrictionClick extends Lambda implements Function0 {
        final SavingsProduct item;
        final RaldeFenAdapter adapter;

        AccountRestrictionClick(RaldeFenAdapter raldeFenAdapter, SavingsProduct savingsProduct) {
            super(0);
            this.adapter = raldeFenAdapter;
            this.item = savingsProduct;
        }

        @Override
        public Object invoke() {
            dispatch();
            return Unit.INSTANCE;
        }

        public final void dispatch() {
            this.adapter.getRestrictionClickListener().invoke(this.item);
        }
    }

    /**
     * Click action for btnStatement, built per bind like AccountRestrictionClick.
     */
    private static final class AccountStatementClick extends Lambda implements Function0 {
        final SavingsProduct item;
        final RaldeFenAdapter adapter;

        AccountStatementClick(RaldeFenAdapter raldeFenAdapter, SavingsProduct savingsProduct) {
            super(0);
            this.adapter = raldeFenAdapter;
            this.item = savingsProduct;
        }

        @Override
        public Object invoke() {
            dispatch();
            return Unit.INSTANCE;
        }

        public final void dispatch() {
            this.adapter.getStatementClickListener().invoke(this.item);
        }
    }

    /**
     * Click action for btnReplenish, built per bind and forwarding its item to the replenish
     * listener current at click time.
     */
    private static final class AccountReplenishClick extends Lambda implements Function0 {
        final SavingsProduct item;
        final RaldeFenAdapter adapter;

        AccountReplenishClick(RaldeFenAdapter raldeFenAdapter, SavingsProduct savingsProduct) {
            super(0);
            this.adapter = raldeFenAdapter;
            this.item = savingsProduct;
        }

        @Override
        public Object invoke() {
            dispatch();
            return Unit.INSTANCE;
        }

        public final void dispatch() {
            this.adapter.getReplenishClickListener().invoke(this.item);
        }
    }

    /**
     * Rejecting null keeps the listener non-null for AccountRestrictionClick.
     */
    public final void setRestrictionClickListener(Function1<? super SavingsProduct, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.restrictionClickListener = function1;
    }

    /**
     * Replacing the listener affects already bound rows too, since click objects fetch it on each
     * click.
     */
    public final void setStatementClickListener(Function1<? super SavingsProduct, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.statementClickListener = function1;
    }

    public final void setReplenishClickListener(Function1<? super SavingsProduct, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.replenishClickListener = function1;
    }
}
