package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_sbp_get_jalro_ra_get_payment_step.xml.
 */
public final class FragmentSbpGetJalroRaGetPaymentStepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGetPayment;

    @NonNull
    public final RecyclerView rvCustomersList;

    @NonNull
    public final FrameLayout searchContainer;

    @NonNull
    public final TextView tvEmptyCustomersList;

    private FragmentSbpGetJalroRaGetPaymentStepBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetPayment, @NonNull RecyclerView rvCustomersList, @NonNull FrameLayout searchContainer, @NonNull TextView tvEmptyCustomersList) {
        this.rootView = rootView;
        this.btnGetPayment = btnGetPayment;
        this.rvCustomersList = rvCustomersList;
        this.searchContainer = searchContainer;
        this.tvEmptyCustomersList = tvEmptyCustomersList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSbpGetJalroRaGetPaymentStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpGetJalroRaGetPaymentStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sbp_get_jalro_ra_get_payment_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSbpGetJalroRaGetPaymentStepBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_get_payment;
            Button btnGetPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnGetPayment == null) {
                break missingId;
            }
            id = R.id.rv_customers_list;
            RecyclerView rvCustomersList = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomersList == null) {
                break missingId;
            }
            id = R.id.search_container;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }
            id = R.id.tv_empty_customers_list;
            TextView tvEmptyCustomersList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyCustomersList == null) {
                break missingId;
            }

            return new FragmentSbpGetJalroRaGetPaymentStepBinding((LinearLayout) rootView, btnGetPayment, rvCustomersList, searchContainer, tvEmptyCustomersList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
