package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_merchant_qr_codes.xml.
 */
public final class FragmentMerchantQrCodesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnQrCreate;

    @NonNull
    public final FragmentMerchantQrCodesLayoutFiltersBinding layoutFilters;

    @NonNull
    public final LinearLayout lnEmptyCodesList;

    @NonNull
    public final RecyclerView rvQrDocList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentMerchantQrCodesBinding(@NonNull LinearLayout rootView, @NonNull Button btnQrCreate, @NonNull FragmentMerchantQrCodesLayoutFiltersBinding layoutFilters, @NonNull LinearLayout lnEmptyCodesList, @NonNull RecyclerView rvQrDocList, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.btnQrCreate = btnQrCreate;
        this.layoutFilters = layoutFilters;
        this.lnEmptyCodesList = lnEmptyCodesList;
        this.rvQrDocList = rvQrDocList;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMerchantQrCodesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMerchantQrCodesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_merchant_qr_codes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMerchantQrCodesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_qr_create;
            Button btnQrCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnQrCreate == null) {
                break missingId;
            }
            id = R.id.layout_filters;
            View layoutFilters = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilters == null) {
                break missingId;
            }
            FragmentMerchantQrCodesLayoutFiltersBinding binding_layoutFilters = FragmentMerchantQrCodesLayoutFiltersBinding.bind(layoutFilters);
            id = R.id.ln_empty_codes_list;
            LinearLayout lnEmptyCodesList = ViewBindings.findChildViewById(rootView, id);
            if (lnEmptyCodesList == null) {
                break missingId;
            }
            id = R.id.rv_qr_doc_list;
            RecyclerView rvQrDocList = ViewBindings.findChildViewById(rootView, id);
            if (rvQrDocList == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new FragmentMerchantQrCodesBinding((LinearLayout) rootView, btnQrCreate, binding_layoutFilters, lnEmptyCodesList, rvQrDocList, swipeRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
