package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.ui.binding.IndicatorBinding;

/**
 * Binding for res/layout/fragment_recipient_wizard_rcpt_details_step.xml, created by the data-binding mapper.
 */
public class FragmentRecipientWizardRcptDetailsStepBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditFieldView efCode;
    @NonNull
    public final EditFieldView efRcptAccount;
    @NonNull
    public final EditFieldView efRcptBankBic;
    @NonNull
    public final EditFieldView efRcptBankName;
    @NonNull
    public final EditFieldView efRcptInn;
    @NonNull
    public final EditFieldView efRcptKpp;
    @NonNull
    public final EditFieldView efRcptName;
    @NonNull
    public final IndicatorBinding indicator;
    @NonNull
    public final LinearLayout indicatorContainer;
    @NonNull
    public final TextView tvIndicatorStatus;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private Object document;

    public FragmentRecipientWizardRcptDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnNext = root.findViewById(R.id.btn_next);
        this.efCode = root.findViewById(R.id.ef_code);
        this.efRcptAccount = root.findViewById(R.id.ef_rcpt_account);
        this.efRcptBankBic = root.findViewById(R.id.ef_rcpt_bank_bic);
        this.efRcptBankName = root.findViewById(R.id.ef_rcpt_bank_name);
        this.efRcptInn = root.findViewById(R.id.ef_rcpt_inn);
        this.efRcptKpp = root.findViewById(R.id.ef_rcpt_kpp);
        this.efRcptName = root.findViewById(R.id.ef_rcpt_name);
        this.indicator = IndicatorBinding.bind(root.findViewById(R.id.indicator));
        this.indicatorContainer = root.findViewById(R.id.indicator_container);
        this.tvIndicatorStatus = root.findViewById(R.id.tv_indicator_status);
        this.tvTitle = root.findViewById(R.id.tv_title);
        setRootTag(root);
    }

    public void setDocument(@Nullable Object document) {
        this.document = document;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), document, com.melrinia.mobile.R.id.ef_code, "CODE", com.melrinia.mobile.R.id.ef_rcpt_account, "RCPT_ACCOUNT", com.melrinia.mobile.R.id.ef_rcpt_bank_bic, "RCPT_BANK_BIC", com.melrinia.mobile.R.id.ef_rcpt_bank_name, "RCPT_BANK_NAME", com.melrinia.mobile.R.id.ef_rcpt_inn, "RCPT_INN", com.melrinia.mobile.R.id.ef_rcpt_kpp, "RCPT_KPP", com.melrinia.mobile.R.id.ef_rcpt_name, "RCPT_NAME");
    }

    @NonNull
    public static FragmentRecipientWizardRcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecipientWizardRcptDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_recipient_wizard_rcpt_details_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecipientWizardRcptDetailsStepBinding bind(@NonNull View view) {
        return (FragmentRecipientWizardRcptDetailsStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recipient_wizard_rcpt_details_step);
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
