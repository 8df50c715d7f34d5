package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_sbp_client_wizard_create_client_step.xml, created by the data-binding mapper.
 */
public class FragmentSbpClientWizardCreateClientStepBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCreate;
    @NonNull
    public final com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView efAccount;
    @NonNull
    public final com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView efClientId;
    @NonNull
    public final com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView efClientName;
    @NonNull
    public final com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView efLinkPurpose;

    public FragmentSbpClientWizardCreateClientStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnCreate = root.findViewById(R.id.btn_create);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efClientId = root.findViewById(R.id.ef_client_id);
        this.efClientName = root.findViewById(R.id.ef_client_name);
        this.efLinkPurpose = root.findViewById(R.id.ef_link_purpose);
        setRootTag(root);
    }

    /** app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed. */
    public void setModel(@Nullable Object model) {
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), model, R.id.ef_account, "ACCOUNT", R.id.ef_client_name, "CUSTOMER_NAME",
            R.id.ef_client_id, "CUSTOMER_ID", R.id.ef_link_purpose, "SUBSCRIPTION_PURPOSE");
    }

    @NonNull
    public static FragmentSbpClientWizardCreateClientStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpClientWizardCreateClientStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_sbp_client_wizard_create_client_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSbpClientWizardCreateClientStepBinding bind(@NonNull View view) {
        return (FragmentSbpClientWizardCreateClientStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sbp_client_wizard_create_client_step);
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
