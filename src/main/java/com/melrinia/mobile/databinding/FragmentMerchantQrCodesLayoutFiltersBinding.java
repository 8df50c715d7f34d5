package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_merchant_qr_codes_layout_filters.xml.
 */
public final class FragmentMerchantQrCodesLayoutFiltersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout categoryContainer;

    @NonNull
    public final FrameLayout periodContainer;

    @NonNull
    public final FrameLayout searchContainer;

    private FragmentMerchantQrCodesLayoutFiltersBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout categoryContainer, @NonNull FrameLayout periodContainer, @NonNull FrameLayout searchContainer) {
        this.rootView = rootView;
        this.categoryContainer = categoryContainer;
        this.periodContainer = periodContainer;
        this.searchContainer = searchContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMerchantQrCodesLayoutFiltersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMerchantQrCodesLayoutFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_merchant_qr_codes_layout_filters, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMerchantQrCodesLayoutFiltersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.category_container;
            FrameLayout categoryContainer = ViewBindings.findChildViewById(rootView, id);
            if (categoryContainer == null) {
                break missingId;
            }
            id = R.id.period_container;
            FrameLayout periodContainer = ViewBindings.findChildViewById(rootView, id);
            if (periodContainer == null) {
                break missingId;
            }
            id = R.id.search_container;
            FrameLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            return new FragmentMerchantQrCodesLayoutFiltersBinding((LinearLayout) rootView, categoryContainer, periodContainer, searchContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
