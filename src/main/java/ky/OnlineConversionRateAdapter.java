/*
 * Binds one currency-pair row of a conversion-rate list. bind decides from the buy and sell rates
 * which panels show; when any rate exists, it fills rate text and trend icons, wires buy and sell
 * clicks, and restores the highlight of the item's selected operation. A buy or sell click
 * highlights that side at once and passes a copy of the item carrying BUY or SELL to
 * onItemChangedListener. Taps on unavailable panels pass the rate id to
 * onUnavailableClickListener. Both listeners are read at click time, so setting one after rows are
 * bound still takes effect.
 */
package ky;

import kotlin.NoWhenBranchMatchedException;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.ItemOnlineConversionRateBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ColorRes;
import app.resources.Defaults;

import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.OnlineCurrencyConversionRateItemModel;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.OperationType;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.TrendColorScheme;
import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.adapter.model.TrendDirection;

import app.ui.adapter.BaseAdapter;

import app.ui.format.AmountFormatter;

import kotlin.Unit;

import app.payment.util.BigDecimalExtensionsKt;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;

import java.util.List;

public final class OnlineConversionRateAdapter extends BaseAdapter<OnlineCurrencyConversionRateItemModel, ItemOnlineConversionRateBinding> {
    public static final Companion Companion = new Companion(null);

    /**
     * Never null: it starts as the no-op handler and its setter rejects null, so applyBuy and
     * applySell call it without checks.
     */
    private Function1<? super OnlineCurrencyConversionRateItemModel, Unit> onItemChangedListener = NoOpItemChangedHandler.INSTANCE;

    /**
     * Same rule as above; it receives item.getRateId() from the three unavailable-panel click
     * handlers.
     */
    private Function1<? super String, Unit> onUnavailableClickListener = NoOpStringHandler.INSTANCE;

    public OnlineConversionRateAdapter() {
        // ConversionRateBindingInflater.INSTANCE goes to BaseAdapter; its invoke inflates
        // ItemOnlineConversionRateBinding from an inflater, a parent and an attach flag.
        super(ConversionRateBindingInflater.INSTANCE);
    }

    private final void applyBuy(ItemOnlineConversionRateBinding binding, OnlineCurrencyConversionRateItemModel item) {
        // Highlights buy and clears sell before the listener runs, so the row changes even if the
        // listener does nothing.
        binding.buyBackground.setBackgroundResource(ColorRes.bg_buy_selected);
        binding.sellBackground.setBackgroundResource(ColorRes.bg_sell);
        this.onItemChangedListener.invoke(OnlineCurrencyConversionRateItemModel.copy$default(item, null, null, null, null, null, null, null, null, null, OperationType.BUY, false, null, false, null, false, 32255, null));
    }

    /**
     * Mirror of applyBuy: sell is highlighted, buy is cleared, then the listener gets a copy
     * carrying OperationType.SELL.
     */
    private final void applySell(ItemOnlineConversionRateBinding binding, OnlineCurrencyConversionRateItemModel item) {
        binding.sellBackground.setBackgroundResource(ColorRes.bg_sell_selected);
        binding.buyBackground.setBackgroundResource(ColorRes.bg_buy);
        this.onItemChangedListener.invoke(OnlineCurrencyConversionRateItemModel.copy$default(item, null, null, null, null, null, null, null, null, null, OperationType.SELL, false, null, false, null, false, 32255, null));
    }

    /**
     * UP always shows the up icon, tinted trend_up only under RED_GREEN and trend_down under any
     * other scheme. DOWN is tinted trend_down under RED_GREEN and trend_up under any other scheme.
     * A null trend throws at the switch.
     */
    private final void applyTrendIcon(TrendDirection trend, TrendColorScheme colorScheme, ImageView imageView, Context context) {
        int colorRes2;

        switch (trend) {
            case UP:
                if (colorScheme == TrendColorScheme.RED_GREEN) {
                    imageView.setImageResource(ColorRes.ic_trend_up);
                    colorRes2 = Defaults.trend_up;
                } else {
                    imageView.setImageResource(ColorRes.ic_trend_up);
                    colorRes2 = Defaults.trend_down;
                }
                imageView.setImageTintList(context.getColorStateList(colorRes2));
                break;

            case DOWN:
                imageView.setImageResource(ColorRes.ic_trend_down);
                imageView.setImageTintList(context.getColorStateList(colorScheme == TrendColorScheme.RED_GREEN ? Defaults.trend_down : Defaults.trend_up));
                break;

            // NONE clears the drawable but keeps whatever tint an earlier bind set; the default
            // branch leaves the view as it was.
            case NONE:
                imageView.setImageDrawable(null);
                break;

            default:
                break;
        }
    }

    /**
     * Each bind registers click handlers that capture this item and binding. A handler on an
     * unavailable side reports the rate id and then selects the opposite side, so tapping
     * unavailable buy ends with sell selected.
     */
    private void bindActions(final ItemOnlineConversionRateBinding binding, final OnlineCurrencyConversionRateItemModel item) {
        LinearLayout lnBuy = binding.lnBuy;
        Intrinsics.checkNotNullExpressionValue(lnBuy, "lnBuy");

        ViewExtensions.onClick(lnBuy, () -> {
            applyBuy(binding, item);
            return Unit.INSTANCE;
        });

        LinearLayout lnSell = binding.lnSell;
        Intrinsics.checkNotNullExpressionValue(lnSell, "lnSell");

        ViewExtensions.onClick(lnSell, () -> {
            applySell(binding, item);
            return Unit.INSTANCE;
        });

        LinearLayout lnBuyUnavailable = binding.lnBuyUnavailable;
        Intrinsics.checkNotNullExpressionValue(lnBuyUnavailable, "lnBuyUnavailable");

        ViewExtensions.onClick(lnBuyUnavailable, () -> {
            this.onUnavailableClickListener.invoke(item.getRateId());
            applySell(binding, item);
            return Unit.INSTANCE;
        });

        LinearLayout lnSellUnavailable = binding.lnSellUnavailable;
        Intrinsics.checkNotNullExpressionValue(lnSellUnavailable, "lnSellUnavailable");

        ViewExtensions.onClick(lnSellUnavailable, () -> {
            this.onUnavailableClickListener.invoke(item.getRateId());
            applyBuy(binding, item);
            return Unit.INSTANCE;
        });
    }

    private void bindRates(ItemOnlineConversionRateBinding binding, OnlineCurrencyConversionRateItemModel item, Context context) {
        // Icons follow getBuyTrend and getSellTrend, while the text colors below follow the
        // separate getBuyColorTrend and getSellColorTrend, all under one color scheme.
        TrendDirection buyTrend = item.getBuyTrend();
        TrendColorScheme colorScheme = item.getColorScheme();
        ImageView ivBuyRateIndicator = binding.ivBuyRateIndicator;

        Intrinsics.checkNotNullExpressionValue(ivBuyRateIndicator, "ivBuyRateIndicator");
        applyTrendIcon(buyTrend, colorScheme, ivBuyRateIndicator, context);

        TrendDirection sellTreid = item.getSellTrend();
        TrendColorScheme colorScheme2 = item.getColorScheme();
        ImageView ivSellRateIndicator = binding.ivSellRateIndicator;
        Intrinsics.checkNotNullExpressionValue(ivSellRateIndicator, "ivSellRateIndicator");

        applyTrendIcon(sellTreid, colorScheme2, ivSellRateIndicator, context);

        int buyColor = getTrendColor(item.getBuyColorTrend(), item.getColorScheme(), context);
        int sellColor = getTrendColor(item.getSellColorTrend(), item.getColorScheme(), context);
        // The neutral color and the trend color go to formatDecimalSpan with the decimal places
        // and highlighted digits; buy and sell use the same formatter and the same 1.2f value.
        int neutralColor = IconResolver.resolveColor(context, Defaults.text_neutral);

        TextView buyRate = binding.buyRate;
        AmountFormatter formatter = AmountFormatter.INSTANCE;

        buyRate.setText(formatter.formatDecimalSpan(item.getBuyRate(), 1.2f, item.getDecimalPlaces(), item.getHighlightedDigits(), neutralColor, buyColor));
        binding.sellRate.setText(formatter.formatDecimalSpan(item.getSellRate(), 1.2f, item.getDecimalPlaces(), item.getHighlightedDigits(), neutralColor, sellColor));
    }

    /**
     * Same mapping as the icon tint, plus NONE to text_neutral: DOWN under RED_GREEN gives
     * trend_down, and DOWN under any other scheme gives trend_up. A null trend throws
     * NullPointerException at the switch, and an unlisted value throws
     * NoWhenBranchMatchedException.
     */
    private int getTrendColor(TrendDirection trend, TrendColorScheme colorScheme, Context context) {
        int colorRes;

        switch (trend) {
            case UP:
                if (colorScheme == TrendColorScheme.RED_GREEN) {
                    colorRes = Defaults.trend_up;
                } else {
                    colorRes = Defaults.trend_down;
                }
                break;

            case DOWN:
                colorRes = colorScheme == TrendColorScheme.RED_GREEN ? Defaults.trend_down : Defaults.trend_up;
                break;

            case NONE:
                colorRes = Defaults.text_neutral;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }

        return IconResolver.resolveColor(context, colorRes);
    }

    /**
     * Puts both sides back to their unselected backgrounds; bind calls it when the item has no
     * selected operation.
     */
    private void resetHighlight(ItemOnlineConversionRateBinding binding) {
        binding.sellBackground.setBackgroundResource(ColorRes.bg_sell);
        binding.buyBackground.setBackgroundResource(ColorRes.bg_buy);
    }

    @Override
    protected void bind(View view, final OnlineCurrencyConversionRateItemModel item, final ItemOnlineConversionRateBinding binding, BaseAdapter<OnlineCurrencyConversionRateItemModel, ItemOnlineConversionRateBinding>.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(holder, "holder");

        // Every panel's visibility below is set explicitly in both directions, so earlier
        // visibility on this view does not carry over.
        binding.pair.setText(item.getBaseCurrency() + " / " + item.getQuoteCurrency());

        boolean hasSell = BigDecimalExtensionsKt.isNonZero(item.getSellRate());
        boolean hasBuy = BigDecimalExtensionsKt.isNonZero(item.getBuyRate());
        // Example: if isNonZero is false for the buy rate and true for the sell rate, the rate
        // block and lnSell show, lnBuy hides, lnBuyUnavailable shows, and the whole-row
        // lnUnavailable panel stays hidden; with both false, only lnUnavailable shows.
        boolean hasAnyRate = hasSell || hasBuy;

        FrameLayout flRates = binding.flRates;
        Intrinsics.checkNotNullExpressionValue(flRates, "flRates");

        ViewExtensions.setVisible(flRates, hasAnyRate);

        LinearLayout lnUnavailable = binding.lnUnavailable;
        Intrinsics.checkNotNullExpressionValue(lnUnavailable, "lnUnavailable");

        ViewExtensions.setVisible(lnUnavailable, !hasAnyRate);

        LinearLayout lnBuy = binding.lnBuy;
        Intrinsics.checkNotNullExpressionValue(lnBuy, "lnBuy");

        ViewExtensions.setVisible(lnBuy, hasBuy);

        LinearLayout lnSell = binding.lnSell;
        Intrinsics.checkNotNullExpressionValue(lnSell, "lnSell");

        ViewExtensions.setVisible(lnSell, hasSell);

        LinearLayout lnBuyUnavailable = binding.lnBuyUnavailable;
        Intrinsics.checkNotNullExpressionValue(lnBuyUnavailable, "lnBuyUnavailable");

        ViewExtensions.setVisible(lnBuyUnavailable, !hasBuy);

        LinearLayout lnSellUnavailable = binding.lnSellUnavailable;
        Intrinsics.checkNotNullExpressionValue(lnSellUnavailable, "lnSellUnavailable");

        ViewExtensions.setVisible(lnSellUnavailable, !hasSell);

        // Trend, click and highlight work happens only when some rate exists; otherwise only the
        // unavailable panel gets a handler.
        if (hasAnyRate) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");

            bindRates(binding, item, context);
            bindActions(binding, item);

            OperationType operationType = item.getSelectedOperation();

            // A null selection resets both backgrounds, and BUY or SELL sets the matching pair as
            // applyBuy or applySell do but without calling the listener. Any other value leaves
            // the backgrounds as they are.
            if (operationType == null) {
                resetHighlight(binding);
            } else {
                switch (operationType) {
                    case BUY:
                        binding.sellBackground.setBackgroundResource(ColorRes.bg_sell);
                        binding.buyBackground.setBackgroundResource(ColorRes.bg_buy_selected);
                        break;

                    case SELL:
                        binding.buyBackground.setBackgroundResource(ColorRes.bg_buy);
                        binding.sellBackground.setBackgroundResource(ColorRes.bg_sell_selected);
                        break;

                    default:
                        break;
                }
            }
        } else {
            // Reports the rate id only; no side is selected here.
            ViewExtensions.onClick(lnUnavailable, () -> {
                this.onUnavailableClickListener.invoke(item.getRateId());
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Replaces the item-changed listener; a null throws, which keeps the field non-null.
     */
    public final void setOnItemChangedListener(Function1<? super OnlineCurrencyConversionRateItemModel, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onItemChangedListener = listener;
    }

    /**
     * Same for the unavailable-click listener; handlers already bound read the new value on their
     * next click.
     */
    public final void setOnUnavailableClickListener(Function1<? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onUnavailableClickListener = listener;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> all, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(all, "items");

        return all.get(position) instanceof OnlineCurrencyConversionRateItemModel;
    }

    /**
     * Returns the stored listener itself through an unchecked cast to the narrower String type.
     */
    public final Function1<String, Unit> getOnUnavailableClickListener() {
        return (Function1<String, Unit>) onUnavailableClickListener;
    }

    /**
     * Has no members; the public constructor taking a DefaultConstructorMarker only calls the
     * private one.
     */
    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
