package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_product_events_feed.xml.
 */
public final class FragmentProductEventsFeedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmptyList;

    @NonNull
    public final FragmentMerchantQrCodesLayoutFiltersBinding layoutFilters;

    @NonNull
    public final RecyclerView rvEvents;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvEmptyList;

    private FragmentProductEventsFeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyList, @NonNull FragmentMerchantQrCodesLayoutFiltersBinding layoutFilters, @NonNull RecyclerView rvEvents, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvEmptyList) {
        this.rootView = rootView;
        this.ivEmptyList = ivEmptyList;
        this.layoutFilters = layoutFilters;
        this.rvEvents = rvEvents;
        this.swipeRefresh = swipeRefresh;
        this.tvEmptyList = tvEmptyList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductEventsFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductEventsFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_product_events_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductEventsFeedBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_empty_list;
            ImageView ivEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyList == null) {
                break missingId;
            }
            id = R.id.layout_filters;
            View layoutFiltersView = ViewBindings.findChildViewById(rootView, id);
            if (layoutFiltersView == null) {
                break missingId;
            }
            FragmentMerchantQrCodesLayoutFiltersBinding layoutFilters = FragmentMerchantQrCodesLayoutFiltersBinding.bind(layoutFiltersView);
            id = R.id.rv_events;
            RecyclerView rvEvents = ViewBindings.findChildViewById(rootView, id);
            if (rvEvents == null) {
                break missingId;
            }
            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.tv_empty_list;
            TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) {
                break missingId;
            }

            return new FragmentProductEventsFeedBinding((LinearLayout) rootView, ivEmptyList, layoutFilters, rvEvents, swipeRefresh, tvEmptyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
