package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_analytics.xml.
 */
public final class FragmentAnalyticsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView balanceTotalText;

    @NonNull
    public final BarChart chart;

    @NonNull
    public final TextView creditTotalText;

    @NonNull
    public final TextView debitTotalText;

    @NonNull
    public final RadioButton period30Days;

    @NonNull
    public final RadioButton period7Days;

    @NonNull
    public final RadioButton period90Days;

    @NonNull
    public final RadioGroup periodGroup;

    @NonNull
    public final TextView periodText;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentAnalyticsBinding(@NonNull LinearLayout rootView, @NonNull TextView balanceTotalText, @NonNull BarChart chart, @NonNull TextView creditTotalText, @NonNull TextView debitTotalText, @NonNull RadioButton period30Days, @NonNull RadioButton period7Days, @NonNull RadioButton period90Days, @NonNull RadioGroup periodGroup, @NonNull TextView periodText, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.balanceTotalText = balanceTotalText;
        this.chart = chart;
        this.creditTotalText = creditTotalText;
        this.debitTotalText = debitTotalText;
        this.period30Days = period30Days;
        this.period7Days = period7Days;
        this.period90Days = period90Days;
        this.periodGroup = periodGroup;
        this.periodText = periodText;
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
            id = R.id.balance_total_text;
            TextView balanceTotalText = ViewBindings.findChildViewById(rootView, id);
            if (balanceTotalText == null) {
                break missingId;
            }
            id = R.id.chart;
            BarChart chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.credit_total_text;
            TextView creditTotalText = ViewBindings.findChildViewById(rootView, id);
            if (creditTotalText == null) {
                break missingId;
            }
            id = R.id.debit_total_text;
            TextView debitTotalText = ViewBindings.findChildViewById(rootView, id);
            if (debitTotalText == null) {
                break missingId;
            }
            id = R.id.period_30_days;
            RadioButton period30Days = ViewBindings.findChildViewById(rootView, id);
            if (period30Days == null) {
                break missingId;
            }
            id = R.id.period_7_days;
            RadioButton period7Days = ViewBindings.findChildViewById(rootView, id);
            if (period7Days == null) {
                break missingId;
            }
            id = R.id.period_90_days;
            RadioButton period90Days = ViewBindings.findChildViewById(rootView, id);
            if (period90Days == null) {
                break missingId;
            }
            id = R.id.period_group;
            RadioGroup periodGroup = ViewBindings.findChildViewById(rootView, id);
            if (periodGroup == null) {
                break missingId;
            }
            id = R.id.period_text;
            TextView periodText = ViewBindings.findChildViewById(rootView, id);
            if (periodText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentAnalyticsBinding((LinearLayout) rootView, balanceTotalText, chart, creditTotalText, debitTotalText, period30Days, period7Days, period90Days, periodGroup, periodText, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
