/*
 * Adapter delegate that renders any ProductSummary row into an ItemProductBinding;
 * GroupedProductDelegate also nests it in both of its lists. bind runs in a fixed order. First
 * come the card background, the badge icon with its currency frame, the colors, the label and the
 * balance, then the click handlers. Next comes one of three text layouts, chosen by isActive,
 * SavingsProduct or neither. Last, a ProductItem pass can overwrite payment info and restriction.
 * The visibility of the currency frame, icon title, balance, close date, restriction, payment info
 * and cards button is set on every path, so a recycled row keeps none of these from its previous
 * item.
 */
package app.products.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.obdedex.model.CorporateCardItemModel;
import app.ui.adapter.BaseAdapter;
import app.model.identified.IdentifiedContent;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.product.BalanceItem;
import app.product.CardProduct;
import app.product.ProductCreditItemModel;
import app.product.ProductItem;
import app.product.ProductSummary;
import app.product.SavingsProduct;
import app.resources.ColorRes;
import app.resources.Defaults;
import app.resources.ResourceIds2;
import app.resources.ThemeColors;
import app.ui.format.CurrencyUtils;
import app.util.StringUtils;

import com.melrinia.mobile.databinding.ItemProductBinding;
import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

public final class ProductItemDelegate extends BaseAdapter<ProductSummary, ItemProductBinding> {
    public ProductItemDelegate() {
        super(ProductInflater.INSTANCE);
    }
    /**
     * Both handlers default to no-op singletons and the setters refuse null, so the getters never
     * return null.
     */
    private Function1<? super ProductSummary, Unit> onProductClick = ProductNoopClick.INSTANCE;
    private Function2<? super List<CorporateCardItemModel>, ? super String, Unit> onCardsClick = ProductCardsNoopClick.INSTANCE;

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Chooses by the element at index i of items, not by the item argument.
        return items.get(i) instanceof ProductSummary;
    }

    @Override
    protected void bind(View view, ProductSummary item, ItemProductBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The background is redrawn on every bind. Only BalanceItem rows pass a color resolved
        // from Defaults.CARD_STROKE; the other branch passes zeros and its own trailing int.
        if (item instanceof BalanceItem) {
            ShadowCardLayout shadowCardLayout = binding.sclContainer;
            Intrinsics.checkNotNullExpressionValue(shadowCardLayout, "sclContainer");
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ShadowCardLayout.drawCardBackground$default(shadowCardLayout, 0, IconResolver.resolveColor(context, Defaults.CARD_STROKE), 0, 0.0f, 0.0f, 0, 61, null);
        } else {
            ShadowCardLayout shadowCardLayout2 = binding.sclContainer;
            Intrinsics.checkNotNullExpressionValue(shadowCardLayout2, "sclContainer");
            ShadowCardLayout.drawCardBackground$default(shadowCardLayout2, 0, 0, 0, 0.0f, 0.0f, 0, 63, null);
        }
        Integer badgeRes = item.getBadgeRes();
        TextView textView = binding.tvProductIcTitle;
        Intrinsics.checkNotNullExpressionValue(textView, "tvProductIcTitle");
        // The currency title starts hidden on every bind and is shown again only in the savings
        // ruble case below.
        ViewExtensions.setVisible(textView, false);
        // With a badge, the icon and its currency frame are shown. Without one, the whole frame is
        // hidden and the icon's own visibility is left as it was.
        if (badgeRes != null) {
            int intValue = badgeRes.intValue();
            ImageView imageView = binding.ivProductIc;
            Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            imageView.setImageDrawable(IconResolver.resolveIcon(context2, Integer.valueOf(intValue)));
            ImageView imageView2 = binding.ivProductIc;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivProductIc");
            ViewExtensions.setVisible(imageView2, true);
            ViewExtensions.setVisible(binding.flProductCurrency, true);
            if (item instanceof SavingsProduct) {
                // The ruble badge gets the currency symbol drawn over it
                if (intValue == ColorRes.RUBLE_ICON) {
                    // A symbol of exactly one character picks the short text style; null or any
                    // longer symbol picks the long one. For example, length 1 gives
                    // ICON_TEXT_STYLE_SHORT and length 3 gives ICON_TEXT_STYLE_LONG. A null symbol
                    // is still set as the text, and the view is still shown.
                    String symbol2 = CurrencyUtils.INSTANCE.getSymbol2(item.getTitle());
                    TextView textView2 = binding.tvProductIcTitle;
                    boolean z = false;
                    if (symbol2 != null && symbol2.length() == 1) {
                        z = true;
                    }
                    textView2.setTextAppearance(z ? ThemeColors.ICON_TEXT_STYLE_SHORT : ThemeColors.ICON_TEXT_STYLE_LONG);
                    binding.tvProductIcTitle.setTextColor(view.getContext().getColor(Defaults.ICON_TEXT_COLOR));
                    binding.tvProductIcTitle.setText(symbol2);
                    TextView textView3 = binding.tvProductIcTitle;
                    Intrinsics.checkNotNullExpressionValue(textView3, "tvProductIcTitle");
                    ViewExtensions.setVisible(textView3, true);
                }
            }
        } else {
            FrameLayout frameLayout = binding.flProductCurrency;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "flProductCurrency");
            ViewExtensions.setVisible(frameLayout, false);
        }
        Context context3 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        // The subtitle color is resolved once and reused for the label text and, on savings rows,
        // as the cards button tint.
        int resolveColor = IconResolver.resolveColor(context3, item.getSubtitleRes());
        binding.tvProductLabel.setTextColor(resolveColor);
        TextView textView4 = binding.tvPaymentInfo;
        Context context4 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
        // Payment info is colored from getTitleRes, not from the subtitle color used by the label.
        textView4.setTextColor(IconResolver.resolveColor(context4, item.getTitleRes()));
        TextView textView5 = binding.tvProductLabel;
        Context context5 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
        textView5.setText(item.getLabel(context5));
        TextView textView6 = binding.tvProductBalance;
        Context context6 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
        // The balance text is set on every bind; whether it is visible is decided later by
        // isActive.
        textView6.setText(ProductSummary.formatAmountWithDefaults(item, context6, Defaults.AMOUNT_LABEL_RES, Defaults.AMOUNT_VALUE_RES, null, 8, null));
        ShadowCardLayout shadowCardLayout3 = binding.sclContainer;
        Intrinsics.checkNotNullExpressionValue(shadowCardLayout3, "sclContainer");
        // Captures this bind's item, but fetches the handler only when the card is tapped, so a
        // later setOnProductClick is honored.
        final class ProductClick extends Lambda implements Function0 {
            ProductClick() {
                super(0);
            }

            public final void click() {
                getOnProductClick().invoke(item);
            }

            @Override
            public Object invoke() {
                click();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(shadowCardLayout3, new ProductClick());
        // The savings flag is computed once and reused for the cards button and for the savings
        // text layout further down.
        boolean z2 = item instanceof SavingsProduct;
        ImageButton imageButton = binding.ibObdeDex;
        Intrinsics.checkNotNullExpressionValue(imageButton, "ibObdeDex");
        if (z2) {
            final class CardsClick extends Lambda implements Function0 {
                CardsClick() {
                    super(0);
                }

                public final void click() {
                    // The cards list and the account id are read from the item at click time and
                    // passed to the current onCardsClick.
                    getOnCardsClick().invoke(((SavingsProduct) item).getCards(), ((SavingsProduct) item).getAccountId());
                }

                @Override
                public Object invoke() {
                    click();
                    return Unit.INSTANCE;
                }
            }
            ViewExtensions.setOnIconClick(imageButton, new CardsClick());
            ImageButton imageButton2 = binding.ibObdeDex;
            Intrinsics.checkNotNullExpressionValue(imageButton2, "ibObdeDex");
            // The cards button shows only for a non-empty card list. With an empty list it stays
            // hidden, though its click action is still attached.
            ViewExtensions.setVisible(imageButton2, !((Collection) ((SavingsProduct) item).getCards()).isEmpty());
            binding.ibObdeDex.setColorFilter(resolveColor);
        } else {
            // Non-savings rows always hide the cards button.
            ViewExtensions.setVisible(imageButton, false);
        }
        // When isActive is true, the row shows a close date built from CLOSED_DATE_FORMAT and
        // getNote, and hides balance, restriction and payment info. It then returns before the
        // savings and ProductItem passes.
        if (item.isActive()) {
            TextView textView7 = binding.tvProductBalance;
            Intrinsics.checkNotNullExpressionValue(textView7, "tvProductBalance");
            ViewExtensions.setVisible(textView7, false);
            TextView textView8 = binding.tvCloseDate;
            Intrinsics.checkNotNullExpressionValue(textView8, "tvCloseDate");
            ViewExtensions.setVisible(textView8, true);
            binding.tvCloseDate.setText(view.getContext().getString(ResourceIds2.CLOSED_DATE_FORMAT, item.getNote()));
            // The restriction text is replaced with StringUtils.toDisplayText of the String
            // companion, so no earlier item's text remains.
            binding.tvProductRestriction.setText(StringUtils.toDisplayText(StringCompanionObject.INSTANCE));
            TextView textView9 = binding.tvProductRestriction;
            Intrinsics.checkNotNullExpressionValue(textView9, "tvProductRestriction");
            ViewExtensions.setVisible(textView9, false);
            TextView textView10 = binding.tvPaymentInfo;
            Intrinsics.checkNotNullExpressionValue(textView10, "tvPaymentInfo");
            ViewExtensions.setVisible(textView10, false);
            return;
        }
        // On the not-active path, the balance is shown and the close date is hidden.
        TextView textView11 = binding.tvProductBalance;
        Intrinsics.checkNotNullExpressionValue(textView11, "tvProductBalance");
        ViewExtensions.setVisible(textView11, true);
        TextView textView12 = binding.tvCloseDate;
        Intrinsics.checkNotNullExpressionValue(textView12, "tvCloseDate");
        ViewExtensions.setVisible(textView12, false);
        // Savings rows take their restriction and payment texts from the SavingsProduct builders.
        // Each is shown only when hasRestriction or hasPaymentInfo returns true.
        if (z2) {
            SavingsProduct savingsProduct = (SavingsProduct) item;
            TextView textView13 = binding.tvProductRestriction;
            Context context7 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
            textView13.setText(savingsProduct.buildRestrictionText(context7));
            TextView textView14 = binding.tvProductRestriction;
            Intrinsics.checkNotNullExpressionValue(textView14, "tvProductRestriction");
            ViewExtensions.setVisible(textView14, savingsProduct.hasRestriction());
            TextView textView15 = binding.tvPaymentInfo;
            Context context8 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
            textView15.setText(savingsProduct.buildPaymentInfoText(context8));
            TextView textView16 = binding.tvPaymentInfo;
            Intrinsics.checkNotNullExpressionValue(textView16, "tvPaymentInfo");
            ViewExtensions.setVisible(textView16, savingsProduct.hasPaymentInfo());
        } else {
            binding.tvProductRestriction.setText(StringUtils.toDisplayText(StringCompanionObject.INSTANCE));
            TextView textView17 = binding.tvProductRestriction;
            Intrinsics.checkNotNullExpressionValue(textView17, "tvProductRestriction");
            ViewExtensions.setVisible(textView17, false);
            TextView textView18 = binding.tvPaymentInfo;
            Intrinsics.checkNotNullExpressionValue(textView18, "tvPaymentInfo");
            ViewExtensions.setVisible(textView18, false);
        }
        // Runs after the block above and overwrites tvPaymentInfo's text and
        // tvProductRestriction's visibility; restriction now shows exactly when isOverdue is true.
        if (item instanceof ProductItem) {
            ProductItem productItem = (ProductItem) item;
            Context context9 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context9, "getContext(...)");
            CharSequence buildStatusText = productItem.buildStatusText(context9);
            binding.tvPaymentInfo.setText(buildStatusText);
            TextView textView19 = binding.tvProductRestriction;
            Intrinsics.checkNotNullExpressionValue(textView19, "tvProductRestriction");
            ViewExtensions.setVisible(textView19, productItem.isOverdue());
            Context context10 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context10, "getContext(...)");
            TextView textView20 = binding.tvProductRestriction;
            Intrinsics.checkNotNullExpressionValue(textView20, "tvProductRestriction");
            // dispatchTitle receives a callable bound to tvProductRestriction, so any text it
            // emits through that callable lands in the restriction view.
            productItem.dispatchTitle(context10, new OverdueDebtBinder(textView20));
            // Credit and card items show payment info exactly when not overdue, then stop. For
            // example, an overdue credit item shows restriction and hides payment info, while a
            // card that is not overdue does the opposite.
            if ((item instanceof ProductCreditItemModel) || (item instanceof CardProduct)) {
                TextView textView21 = binding.tvPaymentInfo;
                Intrinsics.checkNotNullExpressionValue(textView21, "tvPaymentInfo");
                ViewExtensions.setVisible(textView21, !productItem.isOverdue());
                return;
            }
            // Any other ProductItem shows payment info only when its status text is non-empty. An
            // empty status hides it whether or not the item is overdue.
            TextView textView22 = binding.tvPaymentInfo;
            Intrinsics.checkNotNullExpressionValue(textView22, "tvPaymentInfo");
            ViewExtensions.setVisible(textView22, buildStatusText.length() > 0);
        }
    }

    public final Function2<List<CorporateCardItemModel>, String, Unit> getOnCardsClick() {
        // Unchecked narrowing from the wildcard field type. Callers only pass a list and a string
        // in, which any handler typed on supertypes accepts.
        return (Function2<List<CorporateCardItemModel>, String, Unit>) (Function2) this.onCardsClick;
    }

    public final Function1<ProductSummary, Unit> getOnProductClick() {
        // Unchecked narrowing; the only argument ever passed is the bound ProductSummary, which a
        // handler typed on a supertype accepts.
        return (Function1<ProductSummary, Unit>) this.onProductClick;
    }

    public final void setOnCardsClick(Function2<? super List<CorporateCardItemModel>, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        // Rejects null. Rows already bound pick up the new handler on their next click.
        this.onCardsClick = function2;
    }

    public final void setOnProductClick(Function1<? super ProductSummary, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        // Rejects null. Because ProductClick reads this field when tapped, existing rows use the
        // new handler.
        this.onProductClick = function1;
    }
}
