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
 * Binding for res/layout/item_credit_feed_content.xml.
 */
public final class ItemCreditFeedContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView cvOverdue;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvOverdue;

    @NonNull
    public final TextView tvSum;

    private ItemCreditFeedContentBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvOverdue, @NonNull TextView tvInfo, @NonNull TextView tvLabel, @NonNull TextView tvOverdue, @NonNull TextView tvSum) {
        this.rootView = rootView;
        this.cvOverdue = cvOverdue;
        this.tvInfo = tvInfo;
        this.tvLabel = tvLabel;
        this.tvOverdue = tvOverdue;
        this.tvSum = tvSum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditFeedContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditFeedContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_credit_feed_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditFeedContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cv_overdue;
            MaterialCardView cvOverdue = ViewBindings.findChildViewById(rootView, id);
            if (cvOverdue == null) {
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
            id = R.id.tv_overdue;
            TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
            if (tvOverdue == null) {
                break missingId;
            }
            id = R.id.tv_sum;
            TextView tvSum = ViewBindings.findChildViewById(rootView, id);
            if (tvSum == null) {
                break missingId;
            }

            return new ItemCreditFeedContentBinding((LinearLayout) rootView, cvOverdue, tvInfo, tvLabel, tvOverdue, tvSum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
