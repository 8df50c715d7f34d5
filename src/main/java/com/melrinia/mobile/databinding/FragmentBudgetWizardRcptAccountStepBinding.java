package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_budget_wizard_rcpt_account_step.xml, created by the data-binding mapper.
 */
public class FragmentBudgetWizardRcptAccountStepBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditFieldView efRcptAccount;
    @NonNull
    public final EditFieldView efRcptBankAcc;
    @NonNull
    public final EditFieldView efRcptBankBic;
    @NonNull
    public final EditFieldView efRcptBankName;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private Object model;

    public FragmentBudgetWizardRcptAccountStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnNext = root.findViewById(R.id.btn_next);
        this.efRcptAccount = root.findViewById(R.id.ef_rcpt_account);
        this.efRcptBankAcc = root.findViewById(R.id.ef_rcpt_bank_acc);
        this.efRcptBankBic = root.findViewById(R.id.ef_rcpt_bank_bic);
        this.efRcptBankName = root.findViewById(R.id.ef_rcpt_bank_name);
        this.tvTitle = root.findViewById(R.id.tv_title);
        setRootTag(root);
    }

    public void setModel(@Nullable Object model) {
        this.model = model;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), model, com.melrinia.mobile.R.id.ef_rcpt_account, "RCPT_ACCOUNT", com.melrinia.mobile.R.id.ef_rcpt_bank_acc, "RCPT_BANK_ACC", com.melrinia.mobile.R.id.ef_rcpt_bank_bic, "RCPT_BANK_BIC", com.melrinia.mobile.R.id.ef_rcpt_bank_name, "RCPT_BANK_NAME");
    }

    @NonNull
    public static FragmentBudgetWizardRcptAccountStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBudgetWizardRcptAccountStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_budget_wizard_rcpt_account_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBudgetWizardRcptAccountStepBinding bind(@NonNull View view) {
        return (FragmentBudgetWizardRcptAccountStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_budget_wizard_rcpt_account_step);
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
