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

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_private_person_sbp_wizard_step.xml, created by the data-binding mapper.
 */
public class FragmentPrivatePersonSbpWizardStepBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnChange;
    @NonNull
    public final Button btnNext;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditFieldView efAccount;
    @NonNull
    public final EditFieldView efAmount;
    @NonNull
    public final EditFieldView efBankName;
    @NonNull
    public final EditFieldView efCodePurpose;
    @NonNull
    public final EditFieldView efPaymentDetails;
    @NonNull
    public final EditFieldView efPhone;
    @Nullable
    private Object model;

    public FragmentPrivatePersonSbpWizardStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnCancel = root.findViewById(R.id.btn_cancel);
        this.btnChange = root.findViewById(R.id.btn_change);
        this.btnNext = root.findViewById(R.id.btn_next);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.efBankName = root.findViewById(R.id.ef_bank_name);
        this.efCodePurpose = root.findViewById(R.id.ef_code_purpose);
        this.efPaymentDetails = root.findViewById(R.id.ef_payment_details);
        this.efPhone = root.findViewById(R.id.ef_phone);
        setRootTag(root);
    }

    public void setModel(@Nullable Object model) {
        this.model = model;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), model, com.melrinia.mobile.R.id.ef_account, "PAYER_ACCOUNT", com.melrinia.mobile.R.id.ef_amount, "AMOUNT", com.melrinia.mobile.R.id.ef_code_purpose, "CODE_PURPOSE", com.melrinia.mobile.R.id.ef_payment_details, "DETAILS", com.melrinia.mobile.R.id.ef_phone, "RCPT_SBP_ID", com.melrinia.mobile.R.id.ef_rcpt_sbp_pam, "RCPT_SBP_PAM");
    }

    @NonNull
    public static FragmentPrivatePersonSbpWizardStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivatePersonSbpWizardStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_private_person_sbp_wizard_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrivatePersonSbpWizardStepBinding bind(@NonNull View view) {
        return (FragmentPrivatePersonSbpWizardStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_private_person_sbp_wizard_step);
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
