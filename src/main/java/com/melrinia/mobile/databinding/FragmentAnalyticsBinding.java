package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_analytics.xml.
 */
public final class FragmentAnalyticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View chart;

    @NonNull
    public final View period30Days;

    @NonNull
    public final View period7Days;

    @NonNull
    public final View period90Days;

    @NonNull
    public final RadioGroup periodGroup;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentAnalyticsBinding(@NonNull LinearLayout rootView, @NonNull View chart, @NonNull View period30Days, @NonNull View period7Days, @NonNull View period90Days, @NonNull RadioGroup periodGroup, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.chart = chart;
        this.period30Days = period30Days;
        this.period7Days = period7Days;
        this.period90Days = period90Days;
        this.periodGroup = periodGroup;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnalyticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_analytics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAnalyticsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.chart;
            View chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.period30_days;
            View period30Days = ViewBindings.findChildViewById(rootView, id);
            if (period30Days == null) {
                break missingId;
            }
            id = R.id.period7_days;
            View period7Days = ViewBindings.findChildViewById(rootView, id);
            if (period7Days == null) {
                break missingId;
            }
            id = R.id.period90_days;
            View period90Days = ViewBindings.findChildViewById(rootView, id);
            if (period90Days == null) {
                break missingId;
            }
            id = R.id.period_group;
            RadioGroup periodGroup = ViewBindings.findChildViewById(rootView, id);
            if (periodGroup == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentAnalyticsBinding((LinearLayout) rootView, chart, period30Days, period7Days, period90Days, periodGroup, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
