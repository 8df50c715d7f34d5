package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.nds.NdsButtonView;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_budget_wizard_payment_details_step.xml, created by the data-binding mapper.
 */
public class FragmentBudgetWizardPaymentDetailsStepBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnActions;
    @NonNull
    public final MaterialButton btnSave;
    @NonNull
    public final Button btnSign;
    @NonNull
    public final EditFieldView efAccount;
    @NonNull
    public final EditFieldView efAmount;
    @NonNull
    public final EditFieldView efClientComment;
    @NonNull
    public final EditFieldView efFirstCountryCode;
    @NonNull
    public final EditFieldView efKpp;
    @NonNull
    public final EditFieldView efNds;
    @NonNull
    public final EditFieldView efPayerAddress;
    @NonNull
    public final EditFieldView efPayerInn;
    @NonNull
    public final EditFieldView efPayerName;
    @NonNull
    public final EditFieldView efPaymentDetails;
    @NonNull
    public final EditFieldView efRezField;
    @NonNull
    public final EditFieldView efSecondCountryCode;
    @NonNull
    public final EditFieldView efTerm;
    @NonNull
    public final NdsButtonView nbvGroup;
    @NonNull
    public final RadioGroup rgQueue;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private Object model;

    public FragmentBudgetWizardPaymentDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnActions = root.findViewById(R.id.btn_actions);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnSign = root.findViewById(R.id.btn_sign);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.efClientComment = root.findViewById(R.id.ef_client_comment);
        this.efFirstCountryCode = root.findViewById(R.id.ef_first_country_code);
        this.efKpp = root.findViewById(R.id.ef_kpp);
        this.efNds = root.findViewById(R.id.ef_nds);
        this.efPayerAddress = root.findViewById(R.id.ef_payer_address);
        this.efPayerInn = root.findViewById(R.id.ef_payer_inn);
        this.efPayerName = root.findViewById(R.id.ef_payer_name);
        this.efPaymentDetails = root.findViewById(R.id.ef_payment_details);
        this.efRezField = root.findViewById(R.id.ef_rez_field);
        this.efSecondCountryCode = root.findViewById(R.id.ef_second_country_code);
        this.efTerm = root.findViewById(R.id.ef_term);
        this.nbvGroup = root.findViewById(R.id.nbv_group);
        this.rgQueue = root.findViewById(R.id.rg_queue);
        this.tvTitle = root.findViewById(R.id.tv_title);
        setRootTag(root);
    }

    public void setModel(@Nullable Object model) {
        this.model = model;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), model, com.melrinia.mobile.R.id.ef_account, "ACCOUNT", com.melrinia.mobile.R.id.ef_amount, "AMOUNT", com.melrinia.mobile.R.id.ef_client_comment, "COMMENT", com.melrinia.mobile.R.id.ef_first_country_code, "RCPT_BANK_COUNTRY_CODE", com.melrinia.mobile.R.id.ef_kpp, "KPP", com.melrinia.mobile.R.id.ef_nds, "NDS", com.melrinia.mobile.R.id.ef_payer_address, "PAYER_ADDRESS", com.melrinia.mobile.R.id.ef_payer_inn, "PAYER_INN", com.melrinia.mobile.R.id.ef_payer_name, "PAYER_NAME", com.melrinia.mobile.R.id.ef_payment_details, "DETAILS", com.melrinia.mobile.R.id.ef_rez_field, "REZ_FIELD", com.melrinia.mobile.R.id.ef_second_country_code, "RCPT_COUNTRY_CODE", com.melrinia.mobile.R.id.ef_term, "TERM");
    }

    @NonNull
    public static FragmentBudgetWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBudgetWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_budget_wizard_payment_details_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBudgetWizardPaymentDetailsStepBinding bind(@NonNull View view) {
        return (FragmentBudgetWizardPaymentDetailsStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_budget_wizard_payment_details_step);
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
