package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_statement.xml.
 */
public final class ActivityStatementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ImageView ivEmptyList;

    @NonNull
    public final MaterialRadioButton rbAll;

    @NonNull
    public final RadioGroup rgStatus;

    @NonNull
    public final RecyclerView rvOperations;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final TextView tvDebit;

    @NonNull
    public final TextView tvEmptyList;

    @NonNull
    public final TextView tvEndBalance;

    @NonNull
    public final TextView tvStartBalance;

    private ActivityStatementBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivEmptyList, @NonNull MaterialRadioButton rbAll, @NonNull RadioGroup rgStatus, @NonNull RecyclerView rvOperations, @NonNull MaterialToolbar toolbar, @NonNull TextView tvCredit, @NonNull TextView tvDebit, @NonNull TextView tvEmptyList, @NonNull TextView tvEndBalance, @NonNull TextView tvStartBalance) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.ivEmptyList = ivEmptyList;
        this.rbAll = rbAll;
        this.rgStatus = rgStatus;
        this.rvOperations = rvOperations;
        this.toolbar = toolbar;
        this.tvCredit = tvCredit;
        this.tvDebit = tvDebit;
        this.tvEmptyList = tvEmptyList;
        this.tvEndBalance = tvEndBalance;
        this.tvStartBalance = tvStartBalance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStatementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStatementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.iv_empty_list;
            ImageView ivEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyList == null) {
                break missingId;
            }
            id = R.id.rb_all;
            MaterialRadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
            if (rbAll == null) {
                break missingId;
            }
            id = R.id.rg_status;
            RadioGroup rgStatus = ViewBindings.findChildViewById(rootView, id);
            if (rgStatus == null) {
                break missingId;
            }
            id = R.id.rv_operations;
            RecyclerView rvOperations = ViewBindings.findChildViewById(rootView, id);
            if (rvOperations == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_credit;
            TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvCredit == null) {
                break missingId;
            }
            id = R.id.tv_debit;
            TextView tvDebit = ViewBindings.findChildViewById(rootView, id);
            if (tvDebit == null) {
                break missingId;
            }
            id = R.id.tv_empty_list;
            TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) {
                break missingId;
            }
            id = R.id.tv_end_balance;
            TextView tvEndBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvEndBalance == null) {
                break missingId;
            }
            id = R.id.tv_start_balance;
            TextView tvStartBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvStartBalance == null) {
                break missingId;
            }

            return new ActivityStatementBinding((LinearLayout) rootView, fragmentContainer, ivEmptyList, rbAll, rgStatus, rvOperations, toolbar, tvCredit, tvDebit, tvEmptyList, tvEndBalance, tvStartBalance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
