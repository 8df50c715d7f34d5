package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/item_cash_request_destination.xml, created by the data-binding mapper.
 */
public class ItemCashRequestDestinationBinding extends ViewDataBinding {
    @NonNull
    public final EditFieldView efAmount;
    @NonNull
    public final EditFieldView efDestination;
    @NonNull
    public final ImageView ivRemove;
    @Nullable
    private Object docModel;

    public ItemCashRequestDestinationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.efAmount = root.findViewById(R.id.efAmount);
        this.efDestination = root.findViewById(R.id.efDestination);
        this.ivRemove = root.findViewById(R.id.iv_remove);
        setRootTag(root);
    }

    public void setDocModel(@Nullable Object docModel) {
        this.docModel = docModel;
    }

    @NonNull
    public static ItemCashRequestDestinationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCashRequestDestinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_cash_request_destination, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCashRequestDestinationBinding bind(@NonNull View view) {
        return (ItemCashRequestDestinationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cash_request_destination);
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
