/*
 * Renders each SelectAccountDelegateAdapterItem as a product row in a delegate list adapter and
 * forwards taps to two replaceable callbacks. isForViewType claims the item, and bind fills the
 * currency badge, display name and formatted balance, then attaches click actions to the whole row
 * and to the favorite icon. Both actions look up the adapter's current handler only when tapped,
 * so a handler set after binding still receives taps from rows already on screen. Before it calls
 * its handler, the favorite action turns the item's default-account info into a defined form.
 */
package app.accounts.select;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.account.AccountItemInfo;
import app.model.identified.IdentifiedContent;
import app.payment.util.ViewExtensions;
import app.resources.ColorRes;
import app.resources.Defaults;
import app.resources.ThemeColors;
import app.ui.adapter.BaseAdapter;
import app.ui.format.AmountFormatter;
import app.ui.format.CurrencyUtils;

import com.melrinia.mobile.databinding.ItemProductChooseBinding;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountSelectDelegateAdapter extends BaseAdapter<SelectAccountDelegateAdapterItem, ItemProductChooseBinding> {
    /**
     * Starts as a no-op handler, so taps before setOnItemClick do nothing instead of failing. The
     * row click action reads this field through the getter at tap time.
     */
    private Function1<? super SelectAccountDelegateAdapterItem, Unit> onItemClick = EmptyItemClickHandler.INSTANCE;
    /**
     * Receives the item's selection state as it was when bound, plus the resolved default-account
     * info. It stays a no-op until setOnFavoriteClick replaces it.
     */
    private Function2<? super Boolean, ? super AccountItemInfo.DefaultAccountInfoDefined, Unit> onFavoriteClick = EmptyFavoriteHandler.INSTANCE;

    /**
     * Function-reference object that inflates the row's view binding; the constructor hands one
     * shared instance to the base adapter.
     */
    static final class ItemProductChooseInflater extends FunctionReferenceImpl implements Function3<LayoutInflater, ViewGroup, Boolean, ItemProductChooseBinding> {
        public static final ItemProductChooseInflater INSTANCE = new ItemProductChooseInflater();

        ItemProductChooseInflater() {
            super(3, ItemProductChooseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemProductChooseBinding;", 0);
        }

        @Override
        public ItemProductChooseBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attachToParent) {
            // Unboxes the attach flag and delegates to inflate; a null Boolean here would throw.
            return inflate(layoutInflater, viewGroup, attachToParent.booleanValue());
        }

        public final ItemProductChooseBinding inflate(LayoutInflater p0, ViewGroup parent, boolean attachToParent) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ItemProductChooseBinding.inflate(p0, parent, attachToParent);
        }
    }

    public AccountSelectDelegateAdapter() {
        // Every row of this adapter is inflated from the same product-choose layout.
        super(ItemProductChooseInflater.INSTANCE);
    }

    public final Function1<SelectAccountDelegateAdapterItem, Unit> getOnItemClick() {
        // Casts away the wildcard so callers get a plain Function1, although the field may hold a
        // handler declared for a supertype of the item.
        return (Function1<SelectAccountDelegateAdapterItem, Unit>) this.onItemClick;
    }

    public final Function2<Boolean, AccountItemInfo.DefaultAccountInfoDefined, Unit> getOnFavoriteClick() {
        return (Function2<Boolean, AccountItemInfo.DefaultAccountInfoDefined, Unit>) this.onFavoriteClick;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Only the item's type decides; the list and the position are ignored.
        return item instanceof SelectAccountDelegateAdapterItem;
    }

    @Override
    protected void bind(View view, final SelectAccountDelegateAdapterItem item, ItemProductChooseBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        final Context context = binding.getRoot().getContext();
        String symbol = CurrencyUtils.INSTANCE.getSymbol(item.getCurrency());
        // When the currency has no known symbol, the badge text is hidden and the generic product
        // icon is shown instead.
        if (symbol == null) {
            TextView tvProductIcTitle = binding.tvProductIcTitle;
            Intrinsics.checkNotNullExpressionValue(tvProductIcTitle, "tvProductIcTitle");
            ViewExtensions.setVisible(tvProductIcTitle, false);
            binding.ivProductIc.setImageResource(ColorRes.ic_product_default);
        } else {
            binding.ivProductIc.setImageResource(ColorRes.bg_product_currency);
            TextView textView = binding.tvProductIcTitle;
            ViewExtensions.setVisible(textView, true);
            // A one-character symbol such as "$" gets the single-symbol text style, while a
            // three-character symbol gets the multiple-symbol style.
            textView.setTextAppearance(symbol.length() == 1 ? ThemeColors.TextCurrencySymbolSingle : ThemeColors.TextCurrencySymbolMultiple);
            textView.setTextColor(context.getColor(Defaults.currency_symbol_text));
            textView.setText(symbol);
        }
        // Client comments win; otherwise the label depends on the item's display mode, as worked
        // out in getDisplayName.
        binding.tvProductName.setText(item.getDisplayName(context));
        // The balance and currency go to the shared formatter, whose colored text fills the
        // balance field.
        binding.tvProductBalance.setText(AmountFormatter.formatColored$default(AmountFormatter.instance, context, item.getBalance(), item.getCurrency(), 0, 0, null, 56, null));
        ConstraintLayout itemProduct = binding.itemProduct;
        Intrinsics.checkNotNullExpressionValue(itemProduct, "itemProduct");
        // Captures the bound item and the enclosing adapter, and fetches the handler on each tap
        // rather than when the row binds.
        final class ItemClickAction extends Lambda<Unit> implements Function0<Unit> {
            ItemClickAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                AccountSelectDelegateAdapter.this.getOnItemClick().invoke(item);
            }
        }
        ViewExtensions.setOnClick(itemProduct, new ItemClickAction());
        ImageView ivFavorite = binding.ivFavorite;
        Intrinsics.checkNotNullExpressionValue(ivFavorite, "ivFavorite");
        // The favorite icon shows only for items whose mapper allowed selection, so investment
        // accounts and lists built with selection disabled get no favorite icon.
        ViewExtensions.setVisible(ivFavorite, item.isSelectEnabled());
        // The icon reflects the bound state only. Nothing here flips it on tap, so an item with an
        // updated isSelected must be bound to change it.
        binding.ivFavorite.setImageResource(item.isSelected() ? ColorRes.ic_favorite_selected : ColorRes.ic_favorite_unselected);
        ImageView ivFavorite2 = binding.ivFavorite;
        Intrinsics.checkNotNullExpressionValue(ivFavorite2, "ivFavorite");
        // Holds the item and the adapter as explicit fields instead of capturing them.
        final class FavoriteToggleAction extends Lambda<Unit> implements Function0<Unit> {
            final SelectAccountDelegateAdapterItem item;
            final AccountSelectDelegateAdapter adapter;

            FavoriteToggleAction(SelectAccountDelegateAdapterItem item, AccountSelectDelegateAdapter adapter) {
                super(0);
                this.item = item;
                this.adapter = adapter;
            }

            @Override
            public Unit invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            // An undefined default account is turned into a defined one for this item
            public final void handleClick() {
                AccountItemInfo defaultAccountInfo = this.item.getDefaultAccountInfo();
                // A defined info passes through unchanged; an undefined one is replaced by a new
                // defined info keyed by this item's id, with the remaining argument left null.
                AccountItemInfo.DefaultAccountInfoDefined defaultAccountInfoDefined = defaultAccountInfo instanceof AccountItemInfo.DefaultAccountInfoUndefined ? new AccountItemInfo.DefaultAccountInfoDefined(this.item.getId(), null, 2, null) : defaultAccountInfo instanceof AccountItemInfo.DefaultAccountInfoDefined ? (AccountItemInfo.DefaultAccountInfoDefined) defaultAccountInfo : null;
                // Any other AccountItemInfo subtype leaves this null, and the tap throws
                // NoWhenBranchMatchedException.
                if (defaultAccountInfoDefined == null) {
                    throw new NoWhenBranchMatchedException();
                }
                // isSelected is the value from bind time, that is, the state before this tap; the
                // handler decides the new state.
                this.adapter.getOnFavoriteClick().invoke(Boolean.valueOf(this.item.isSelected()), defaultAccountInfoDefined);
            }
        }
        ViewExtensions.setOnClick(ivFavorite2, new FavoriteToggleAction(item, this));
    }

    /**
     * A null handler is rejected. Rows already bound pick up the new handler on their next tap.
     */
    public final void setOnItemClick(Function1<? super SelectAccountDelegateAdapterItem, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    public final void setOnFavoriteClick(Function2<? super Boolean, ? super AccountItemInfo.DefaultAccountInfoDefined, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onFavoriteClick = function2;
    }

    /**
     * Default item handler: it checks that the argument is non-null and does nothing else.
     */
    static final class EmptyItemClickHandler extends Lambda<Unit> implements Function1<SelectAccountDelegateAdapterItem, Unit> {
        public static final EmptyItemClickHandler INSTANCE = new EmptyItemClickHandler();

        EmptyItemClickHandler() {
            super(1);
        }

        @Override
        public Unit invoke(SelectAccountDelegateAdapterItem item) {
            handle(item);
            return Unit.INSTANCE;
        }

        public final void handle(SelectAccountDelegateAdapterItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }
    }

    /**
     * Default favorite handler: it unboxes the flag, requires non-null info and then ignores both.
     */
    static final class EmptyFavoriteHandler extends Lambda<Unit> implements Function2<Boolean, AccountItemInfo.DefaultAccountInfoDefined, Unit> {
        public static final EmptyFavoriteHandler INSTANCE = new EmptyFavoriteHandler();

        EmptyFavoriteHandler() {
            super(2);
        }

        @Override
        public Unit invoke(Boolean isSelected, AccountItemInfo.DefaultAccountInfoDefined defaultAccountInfoDefined) {
            invoke(isSelected.booleanValue(), defaultAccountInfoDefined);
            return Unit.INSTANCE;
        }

        public final void invoke(boolean isSelected, AccountItemInfo.DefaultAccountInfoDefined defaultAccountInfoDefined) {
            Intrinsics.checkNotNullParameter(defaultAccountInfoDefined, "<anonymous parameter 1>");
        }
    }
}
