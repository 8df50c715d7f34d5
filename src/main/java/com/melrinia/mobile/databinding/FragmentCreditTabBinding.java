package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_credit_tab.xml.
 */
public final class FragmentCreditTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RadioGroup rgYears;

    @NonNull
    public final RecyclerView rvPayments;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvPaymentInfo;

    private FragmentCreditTabBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress, @NonNull RadioGroup rgYears, @NonNull RecyclerView rvPayments, @NonNull TextView tvEmpty, @NonNull TextView tvPaymentInfo) {
        this.rootView = rootView;
        this.progress = progress;
        this.rgYears = rgYears;
        this.rvPayments = rvPayments;
        this.tvEmpty = tvEmpty;
        this.tvPaymentInfo = tvPaymentInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_credit_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditTabBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.rg_years;
            RadioGroup rgYears = ViewBindings.findChildViewById(rootView, id);
            if (rgYears == null) {
                break missingId;
            }
            id = R.id.rv_payments;
            RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
            if (rvPayments == null) {
                break missingId;
            }
            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }
            id = R.id.tv_payment_info;
            TextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentInfo == null) {
                break missingId;
            }

            return new FragmentCreditTabBinding((LinearLayout) rootView, progress, rgYears, rvPayments, tvEmpty, tvPaymentInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
