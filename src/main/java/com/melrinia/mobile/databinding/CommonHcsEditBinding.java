package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/common_hcs_edit.xml, created by the data-binding mapper.
 */
public class CommonHcsEditBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox cbHcsPayment;
    @NonNull
    public final EditFieldView efHcsId;
    @NonNull
    public final EditFieldView efHcsMonth;
    @NonNull
    public final EditFieldView efHcsType;
    @NonNull
    public final EditFieldView efHcsYear;

    public CommonHcsEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.cbHcsPayment = root.findViewById(R.id.cb_hcs_payment);
        this.efHcsId = root.findViewById(R.id.ef_hcs_id);
        this.efHcsMonth = root.findViewById(R.id.ef_hcs_month);
        this.efHcsType = root.findViewById(R.id.ef_hcs_type);
        this.efHcsYear = root.findViewById(R.id.ef_hcs_year);
        setRootTag(root);
    }

    @NonNull
    public static CommonHcsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonHcsEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.common_hcs_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonHcsEditBinding bind(@NonNull View view) {
        return (CommonHcsEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_hcs_edit);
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
