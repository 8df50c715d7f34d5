package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_transaction_filter.xml.
 */
public final class FragmentTransactionFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final RadioGroup optionGroup;

    @NonNull
    public final RadioButton rbAll;

    @NonNull
    public final RadioButton rbIncome;

    @NonNull
    public final RadioButton rbExpense;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final Button btnCancel;

    private FragmentTransactionFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull RadioGroup optionGroup, @NonNull RadioButton rbAll, @NonNull RadioButton rbIncome,
            @NonNull RadioButton rbExpense, @NonNull Button btnApply, @NonNull Button btnCancel) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.optionGroup = optionGroup;
        this.rbAll = rbAll;
        this.rbIncome = rbIncome;
        this.rbExpense = rbExpense;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransactionFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_transaction_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTransactionFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.option_group;
            RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
            if (optionGroup == null) {
                break missingId;
            }
            id = R.id.rb_all;
            RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
            if (rbAll == null) {
                break missingId;
            }
            id = R.id.rb_income;
            RadioButton rbIncome = ViewBindings.findChildViewById(rootView, id);
            if (rbIncome == null) {
                break missingId;
            }
            id = R.id.rb_expense;
            RadioButton rbExpense = ViewBindings.findChildViewById(rootView, id);
            if (rbExpense == null) {
                break missingId;
            }
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            return new FragmentTransactionFilterBinding((LinearLayout) rootView, toolbar, optionGroup, rbAll, rbIncome,
                    rbExpense, btnApply, btnCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
