package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

import app.ui.binding.DocumentButtonsBinding;
import app.ui.binding.PaymentSumBinding;

/**
 * Binding for res/layout/fragment_cash_requset_view.xml, created by the data-binding mapper.
 */
public class FragmentCashRequsetViewBinding extends ViewDataBinding {
    @NonNull
    public final DocumentButtonsBinding documentButtons;
    @NonNull
    public final PaymentSumBinding statusBar;
    @NonNull
    public final TextView tvEmployee;
    @NonNull
    public final TextView tvDetails;
    @NonNull
    public final LinearLayout llDetails;
    /** The employee's caption and name; the cash symbols' caption and rows. */
    @NonNull
    public final LinearLayout llEmployee;
    @NonNull
    public final LinearLayout llCashSymbols;

    public FragmentCashRequsetViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.documentButtons = DocumentButtonsBinding.bind(root.findViewById(R.id.document_buttons));
        this.statusBar = PaymentSumBinding.bind(root.findViewById(R.id.status_bar));
        this.tvEmployee = root.findViewById(R.id.tv_employee);
        this.tvDetails = root.findViewById(R.id.tv_details);
        this.llDetails = root.findViewById(R.id.ll_details);
        this.llEmployee = root.findViewById(R.id.ll_employee);
        this.llCashSymbols = root.findViewById(R.id.ll_cash_symbols);
        setRootTag(root);
    }

    @NonNull
    public static FragmentCashRequsetViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashRequsetViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_cash_requset_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCashRequsetViewBinding bind(@NonNull View view) {
        return (FragmentCashRequsetViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cash_requset_view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
