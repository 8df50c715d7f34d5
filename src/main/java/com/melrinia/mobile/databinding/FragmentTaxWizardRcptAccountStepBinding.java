package com.melrinia.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melrinia.mobile.R;

import app.ui.binding.RcptAccountStepBinding;

/**
 * Concrete binding for res/layout/fragment_tax_wizard_rcpt_account_step.xml, created by the data-binding mapper.
 */
public class FragmentTaxWizardRcptAccountStepBinding extends RcptAccountStepBinding {

    public FragmentTaxWizardRcptAccountStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.actv_bank_search_result),
                root.findViewById(R.id.btn_next),
                root.findViewById(R.id.ef_account),
                root.findViewById(R.id.ef_bank_bic),
                root.findViewById(R.id.ef_bank_name),
                root.findViewById(R.id.tv_title));
        setRootTag(root);
    }

    @Override
    public void setModel(@Nullable Object model) {
        this.model = model;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), model, com.melrinia.mobile.R.id.ef_account, "RCPT_ACCOUNT", com.melrinia.mobile.R.id.ef_bank_bic, "RCPT_BANK_BIC", com.melrinia.mobile.R.id.ef_bank_name, "RCPT_BANK_NAME");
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
