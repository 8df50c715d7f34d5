package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/item_ralde_fen_content.xml.
 */
public final class ItemRaldeFenContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cvRestriction;

    @NonNull
    public final TextView tvFreeBalance;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvMinimumPayment;

    @NonNull
    public final TextView tvSum;

    private ItemRaldeFenContentBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvRestriction, @NonNull TextView tvFreeBalance, @NonNull TextView tvInfo, @NonNull TextView tvLabel, @NonNull TextView tvMinimumPayment, @NonNull TextView tvSum) {
        this.rootView = rootView;
        this.cvRestriction = cvRestriction;
        this.tvFreeBalance = tvFreeBalance;
        this.tvInfo = tvInfo;
        this.tvLabel = tvLabel;
        this.tvMinimumPayment = tvMinimumPayment;
        this.tvSum = tvSum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRaldeFenContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRaldeFenContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ralde_fen_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRaldeFenContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cv_restriction;
            MaterialCardView cvRestriction = ViewBindings.findChildViewById(rootView, id);
            if (cvRestriction == null) {
                break missingId;
            }
            id = R.id.tv_free_balance;
            TextView tvFreeBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeBalance == null) {
                break missingId;
            }
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }
            id = R.id.tv_minimum_payment;
            TextView tvMinimumPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvMinimumPayment == null) {
                break missingId;
            }
            id = R.id.tv_sum;
            TextView tvSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSum == null) {
                break missingId;
            }

            return new ItemRaldeFenContentBinding((LinearLayout) rootView, cvRestriction, tvFreeBalance, tvInfo, tvLabel, tvMinimumPayment, tvSum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
