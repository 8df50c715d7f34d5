package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

/**
 * Binding for res/layout/item_product.xml.
 */
public final class ItemProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flProductCurrency;

    @NonNull
    public final ImageButton ibObdeDex;

    @NonNull
    public final ImageView ivProductIc;

    @NonNull
    public final ShadowCardLayout sclContainer;

    @NonNull
    public final TextView tvCloseDate;

    @NonNull
    public final TextView tvPaymentInfo;

    @NonNull
    public final TextView tvProductBalance;

    @NonNull
    public final TextView tvProductIcTitle;

    @NonNull
    public final TextView tvProductLabel;

    @NonNull
    public final TextView tvProductRestriction;

    private ItemProductBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flProductCurrency, @NonNull ImageButton ibObdeDex, @NonNull ImageView ivProductIc, @NonNull ShadowCardLayout sclContainer, @NonNull TextView tvCloseDate, @NonNull TextView tvPaymentInfo, @NonNull TextView tvProductBalance, @NonNull TextView tvProductIcTitle, @NonNull TextView tvProductLabel, @NonNull TextView tvProductRestriction) {
        this.rootView = rootView;
        this.flProductCurrency = flProductCurrency;
        this.ibObdeDex = ibObdeDex;
        this.ivProductIc = ivProductIc;
        this.sclContainer = sclContainer;
        this.tvCloseDate = tvCloseDate;
        this.tvPaymentInfo = tvPaymentInfo;
        this.tvProductBalance = tvProductBalance;
        this.tvProductIcTitle = tvProductIcTitle;
        this.tvProductLabel = tvProductLabel;
        this.tvProductRestriction = tvProductRestriction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_product_currency;
            FrameLayout flProductCurrency = ViewBindings.findChildViewById(rootView, id);
            if (flProductCurrency == null) {
                break missingId;
            }
            id = R.id.ib_obde_dex;
            ImageButton ibObdeDex = ViewBindings.findChildViewById(rootView, id);
            if (ibObdeDex == null) {
                break missingId;
            }
            id = R.id.iv_product_ic;
            ImageView ivProductIc = ViewBindings.findChildViewById(rootView, id);
            if (ivProductIc == null) {
                break missingId;
            }
            id = R.id.scl_container;
            ShadowCardLayout sclContainer = ViewBindings.findChildViewById(rootView, id);
            if (sclContainer == null) {
                break missingId;
            }
            id = R.id.tv_close_date;
            TextView tvCloseDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseDate == null) {
                break missingId;
            }
            id = R.id.tv_payment_info;
            TextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentInfo == null) {
                break missingId;
            }
            id = R.id.tv_product_balance;
            TextView tvProductBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvProductBalance == null) {
                break missingId;
            }
            id = R.id.tv_product_ic_title;
            TextView tvProductIcTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvProductIcTitle == null) {
                break missingId;
            }
            id = R.id.tv_product_label;
            TextView tvProductLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvProductLabel == null) {
                break missingId;
            }
            id = R.id.tv_product_restriction;
            TextView tvProductRestriction = ViewBindings.findChildViewById(rootView, id);
            if (tvProductRestriction == null) {
                break missingId;
            }

            return new ItemProductBinding((LinearLayout) rootView, flProductCurrency, ibObdeDex, ivProductIc, sclContainer, tvCloseDate, tvPaymentInfo, tvProductBalance, tvProductIcTitle, tvProductLabel, tvProductRestriction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
