package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binding for res/layout/fragment_customs_wizard_payment_details_step.xml, created by the data-binding mapper.
 */
public class FragmentCustomsWizardPaymentDetailsStepBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout actionButtonsContainer;

    public final TextView tvTitle;
    @NonNull
    public final MaterialButton btnSave;
    @NonNull
    public final MaterialButton btnSign;
    @NonNull
    public final EditFieldView efAccount;
    @NonNull
    public final EditFieldView efAmount;
    @NonNull
    public final EditFieldView efClientComment;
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
    public final EditFieldView efPrimaryCountry;
    @NonNull
    public final EditFieldView efRezField;
    @NonNull
    public final EditFieldView efSecondaryCountry;
    @NonNull
    public final EditFieldView efTerm;
    @NonNull
    public final NdsButtonView nbvGroup;
    @Nullable
    private Object wizardState;

    public FragmentCustomsWizardPaymentDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.actionButtonsContainer = root.findViewById(R.id.action_buttons_container);
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnSign = root.findViewById(R.id.btn_sign);
        this.efAccount = root.findViewById(R.id.ef_account);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.efClientComment = root.findViewById(R.id.ef_client_comment);
        this.efKpp = root.findViewById(R.id.ef_kpp);
        this.efNds = root.findViewById(R.id.ef_nds);
        this.efPayerAddress = root.findViewById(R.id.ef_payer_address);
        this.efPayerInn = root.findViewById(R.id.ef_payer_inn);
        this.efPayerName = root.findViewById(R.id.ef_payer_name);
        this.efPaymentDetails = root.findViewById(R.id.ef_payment_details);
        this.efPrimaryCountry = root.findViewById(R.id.ef_primary_country);
        this.efRezField = root.findViewById(R.id.ef_rez_field);
        this.efSecondaryCountry = root.findViewById(R.id.ef_secondary_country);
        this.efTerm = root.findViewById(R.id.ef_term);
        this.nbvGroup = root.findViewById(R.id.nbv_group);
        setRootTag(root);
    }

    public void setWizardState(@Nullable Object wizardState) {
        this.wizardState = wizardState;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), wizardState, com.melrinia.mobile.R.id.ef_account, "ACCOUNT", com.melrinia.mobile.R.id.ef_amount, "AMOUNT", com.melrinia.mobile.R.id.ef_client_comment, "COMMENT", com.melrinia.mobile.R.id.ef_kpp, "KPP", com.melrinia.mobile.R.id.ef_nds, "NDS", com.melrinia.mobile.R.id.ef_payer_address, "PAYER_ADDRESS", com.melrinia.mobile.R.id.ef_payer_inn, "PAYER_INN", com.melrinia.mobile.R.id.ef_payer_name, "PAYER_NAME", com.melrinia.mobile.R.id.ef_payment_details, "DETAILS", com.melrinia.mobile.R.id.ef_primary_country, "RCPT_BANK_COUNTRY_CODE", com.melrinia.mobile.R.id.ef_rez_field, "REZ_FIELD", com.melrinia.mobile.R.id.ef_secondary_country, "RCPT_COUNTRY_CODE", com.melrinia.mobile.R.id.ef_term, "TERM");
    }

    @NonNull
    public static FragmentCustomsWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomsWizardPaymentDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_customs_wizard_payment_details_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCustomsWizardPaymentDetailsStepBinding bind(@NonNull View view) {
        return (FragmentCustomsWizardPaymentDetailsStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_customs_wizard_payment_details_step);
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
