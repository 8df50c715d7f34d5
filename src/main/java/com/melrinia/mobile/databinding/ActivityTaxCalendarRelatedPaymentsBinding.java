package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_tax_calendar_related_payments.xml.
 */
public final class ActivityTaxCalendarRelatedPaymentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnRetry;

    @NonNull
    public final LinearLayout errorLayout;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final RecyclerView rvPayments;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityTaxCalendarRelatedPaymentsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRetry, @NonNull LinearLayout errorLayout, @NonNull LinearLayout loadingLayout, @NonNull RecyclerView rvPayments, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.errorLayout = errorLayout;
        this.loadingLayout = loadingLayout;
        this.rvPayments = rvPayments;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaxCalendarRelatedPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTaxCalendarRelatedPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_tax_calendar_related_payments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTaxCalendarRelatedPaymentsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_retry;
            MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }
            id = R.id.error_layout;
            LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
            if (errorLayout == null) {
                break missingId;
            }
            id = R.id.loading_layout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }
            id = R.id.rv_payments;
            RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
            if (rvPayments == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityTaxCalendarRelatedPaymentsBinding((LinearLayout) rootView, btnRetry, errorLayout, loadingLayout, rvPayments, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
