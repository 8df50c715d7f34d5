package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_currency_rates_list_fragment.xml.
 */
public final class FragmentCurrencyRatesListFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCurrencyRatesList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvEmptyCurrencyRatesList;

    @NonNull
    public final TextView tvRatesDate;

    private FragmentCurrencyRatesListFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCurrencyRatesList, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar, @NonNull TextView tvEmptyCurrencyRatesList, @NonNull TextView tvRatesDate) {
        this.rootView = rootView;
        this.rvCurrencyRatesList = rvCurrencyRatesList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvEmptyCurrencyRatesList = tvEmptyCurrencyRatesList;
        this.tvRatesDate = tvRatesDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCurrencyRatesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCurrencyRatesListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_currency_rates_list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCurrencyRatesListFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_currency_rates_list;
            RecyclerView rvCurrencyRatesList = ViewBindings.findChildViewById(rootView, id);
            if (rvCurrencyRatesList == null) {
                break missingId;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_empty_currency_rates_list;
            TextView tvEmptyCurrencyRatesList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyCurrencyRatesList == null) {
                break missingId;
            }
            id = R.id.tv_rates_date;
            TextView tvRatesDate = ViewBindings.findChildViewById(rootView, id);
            if (tvRatesDate == null) {
                break missingId;
            }

            return new FragmentCurrencyRatesListFragmentBinding((LinearLayout) rootView, rvCurrencyRatesList, swipeRefreshLayout, toolbar, tvEmptyCurrencyRatesList, tvRatesDate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
