package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.model.BankLookupRequest;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_self_wizard_my_self_step.xml, created by the data-binding mapper.
 */
public class FragmentSelfWizardMySelfStepBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCreate;
    @NonNull
    public final EditFieldView efAmount;
    @NonNull
    public final EditFieldView efFromAccount;
    @NonNull
    public final EditFieldView efToAccount;

    public FragmentSelfWizardMySelfStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnCreate = root.findViewById(R.id.btn_create);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.efFromAccount = root.findViewById(R.id.ef_from_account);
        this.efToAccount = root.findViewById(R.id.ef_to_account);
        setRootTag(root);
    }

    /** Binds each field to the document's field of its key (the layout's observableField expressions). */
    public void setModel(@NonNull BankLookupRequest model) {
        efFromAccount.setObservableField(model.getField("ABSTRACT_PAYER_ACCOUNT"));
        efToAccount.setObservableField(model.getField("ABSTRACT_RCPT_ACCOUNT"));
        efAmount.setObservableField(model.getAmount());
    }

    @NonNull
    public static FragmentSelfWizardMySelfStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelfWizardMySelfStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_self_wizard_my_self_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelfWizardMySelfStepBinding bind(@NonNull View view) {
        return (FragmentSelfWizardMySelfStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_self_wizard_my_self_step);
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
