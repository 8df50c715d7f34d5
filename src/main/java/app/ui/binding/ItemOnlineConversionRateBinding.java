package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_online_conversion_rate.xml.
 */
public final class ItemOnlineConversionRateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View buyBackground;

    @NonNull
    public final TextView buyRate;

    @NonNull
    public final FrameLayout flRates;

    @NonNull
    public final ImageView ivBuyRateIndicator;

    @NonNull
    public final ImageView ivSellRateIndicator;

    @NonNull
    public final LinearLayout lnBuy;

    @NonNull
    public final LinearLayout lnBuyUnavailable;

    @NonNull
    public final LinearLayout lnSell;

    @NonNull
    public final LinearLayout lnSellUnavailable;

    @NonNull
    public final LinearLayout lnUnavailable;

    @NonNull
    public final TextView pair;

    @NonNull
    public final View sellBackground;

    @NonNull
    public final TextView sellRate;

    private ItemOnlineConversionRateBinding(@NonNull LinearLayout rootView, @NonNull View buyBackground, @NonNull TextView buyRate, @NonNull FrameLayout flRates, @NonNull ImageView ivBuyRateIndicator, @NonNull ImageView ivSellRateIndicator, @NonNull LinearLayout lnBuy, @NonNull LinearLayout lnBuyUnavailable, @NonNull LinearLayout lnSell, @NonNull LinearLayout lnSellUnavailable, @NonNull LinearLayout lnUnavailable, @NonNull TextView pair, @NonNull View sellBackground, @NonNull TextView sellRate) {
        this.rootView = rootView;
        this.buyBackground = buyBackground;
        this.buyRate = buyRate;
        this.flRates = flRates;
        this.ivBuyRateIndicator = ivBuyRateIndicator;
        this.ivSellRateIndicator = ivSellRateIndicator;
        this.lnBuy = lnBuy;
        this.lnBuyUnavailable = lnBuyUnavailable;
        this.lnSell = lnSell;
        this.lnSellUnavailable = lnSellUnavailable;
        this.lnUnavailable = lnUnavailable;
        this.pair = pair;
        this.sellBackground = sellBackground;
        this.sellRate = sellRate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOnlineConversionRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOnlineConversionRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_online_conversion_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOnlineConversionRateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.buy_background;
            View buyBackground = ViewBindings.findChildViewById(rootView, id);
            if (buyBackground == null) {
                break missingId;
            }
            id = R.id.buy_rate;
            TextView buyRate = ViewBindings.findChildViewById(rootView, id);
            if (buyRate == null) {
                break missingId;
            }
            id = R.id.fl_rates;
            FrameLayout flRates = ViewBindings.findChildViewById(rootView, id);
            if (flRates == null) {
                break missingId;
            }
            id = R.id.iv_buy_rate_indicator;
            ImageView ivBuyRateIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivBuyRateIndicator == null) {
                break missingId;
            }
            id = R.id.iv_sell_rate_indicator;
            ImageView ivSellRateIndicator = ViewBindings.findChildViewById(rootView, id);
            if (ivSellRateIndicator == null) {
                break missingId;
            }
            id = R.id.ln_buy;
            LinearLayout lnBuy = ViewBindings.findChildViewById(rootView, id);
            if (lnBuy == null) {
                break missingId;
            }
            id = R.id.ln_buy_unavailable;
            LinearLayout lnBuyUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (lnBuyUnavailable == null) {
                break missingId;
            }
            id = R.id.ln_sell;
            LinearLayout lnSell = ViewBindings.findChildViewById(rootView, id);
            if (lnSell == null) {
                break missingId;
            }
            id = R.id.ln_sell_unavailable;
            LinearLayout lnSellUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (lnSellUnavailable == null) {
                break missingId;
            }
            id = R.id.ln_unavailable;
            LinearLayout lnUnavailable = ViewBindings.findChildViewById(rootView, id);
            if (lnUnavailable == null) {
                break missingId;
            }
            id = R.id.pair;
            TextView pair = ViewBindings.findChildViewById(rootView, id);
            if (pair == null) {
                break missingId;
            }
            id = R.id.sell_background;
            View sellBackground = ViewBindings.findChildViewById(rootView, id);
            if (sellBackground == null) {
                break missingId;
            }
            id = R.id.sell_rate;
            TextView sellRate = ViewBindings.findChildViewById(rootView, id);
            if (sellRate == null) {
                break missingId;
            }

            return new ItemOnlineConversionRateBinding((LinearLayout) rootView, buyBackground, buyRate, flRates, ivBuyRateIndicator, ivSellRateIndicator, lnBuy, lnBuyUnavailable, lnSell, lnSellUnavailable, lnUnavailable, pair, sellBackground, sellRate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
