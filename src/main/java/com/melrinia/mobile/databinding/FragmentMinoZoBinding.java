package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_mino_zo.xml.
 */
public final class FragmentMinoZoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAddCustomer;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final LinearLayout lnEmptyCustomersList;

    @NonNull
    public final RecyclerView rvCustomersList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentMinoZoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddCustomer, @NonNull FrameLayout container, @NonNull LinearLayout lnEmptyCustomersList, @NonNull RecyclerView rvCustomersList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.btnAddCustomer = btnAddCustomer;
        this.container = container;
        this.lnEmptyCustomersList = lnEmptyCustomersList;
        this.rvCustomersList = rvCustomersList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMinoZoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMinoZoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mino_zo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMinoZoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_add_customer;
            Button btnAddCustomer = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCustomer == null) {
                break missingId;
            }
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.ln_empty_customers_list;
            LinearLayout lnEmptyCustomersList = ViewBindings.findChildViewById(rootView, id);
            if (lnEmptyCustomersList == null) {
                break missingId;
            }
            id = R.id.rv_customers_list;
            RecyclerView rvCustomersList = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomersList == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new FragmentMinoZoBinding((LinearLayout) rootView, btnAddCustomer, container, lnEmptyCustomersList, rvCustomersList, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
