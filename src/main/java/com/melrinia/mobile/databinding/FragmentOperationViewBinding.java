package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_operation_view.xml, created by the data-binding mapper.
 */
public class FragmentOperationViewBinding extends ViewDataBinding {
    @NonNull
    public final FragmentOperationViewAmountLayoutBinding amountLayout;
    @NonNull
    public final Button btnNewDocument;
    @NonNull
    public final LinearLayout indicatorLayout;
    @NonNull
    public final TextView operationIndicatorStatus;
    @Nullable
    private Object context;
    @Nullable
    private Object indicator;
    @Nullable
    private Object operation;

    public FragmentOperationViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.amountLayout = FragmentOperationViewAmountLayoutBinding.bind(root.findViewById(R.id.amount_layout));
        this.btnNewDocument = root.findViewById(R.id.btn_new_document);
        this.indicatorLayout = root.findViewById(R.id.indicator_layout);
        this.operationIndicatorStatus = root.findViewById(R.id.operation_indicator_status);
        setRootTag(root);
    }

    public void setContext(@Nullable Object context) {
        this.context = context;
    }

    public void setIndicator(@Nullable Object indicator) {
        this.indicator = indicator;
    }

    public void setOperation(@Nullable Object operation) {
        this.operation = operation;
    }

    @NonNull
    public static FragmentOperationViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOperationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_operation_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOperationViewBinding bind(@NonNull View view) {
        return (FragmentOperationViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_operation_view);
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
