package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/component_third_party.xml, created by the data-binding mapper.
 */
public class ComponentThirdPartyBinding extends ViewDataBinding {
    @NonNull
    public final EditFieldView efInnThirdParty;
    @NonNull
    public final EditFieldView efKppThirdParty;
    @NonNull
    public final SwitchMaterial switchThirdParty;

    public ComponentThirdPartyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.efInnThirdParty = root.findViewById(R.id.ef_inn_third_party);
        this.efKppThirdParty = root.findViewById(R.id.ef_kpp_third_party);
        this.switchThirdParty = root.findViewById(R.id.switch_third_party);
        setRootTag(root);
    }

    @NonNull
    public static ComponentThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComponentThirdPartyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.component_third_party, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ComponentThirdPartyBinding bind(@NonNull View view) {
        return (ComponentThirdPartyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.component_third_party);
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
