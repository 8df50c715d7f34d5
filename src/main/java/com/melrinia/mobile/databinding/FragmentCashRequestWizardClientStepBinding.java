package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_cash_request_wizard_client_step.xml, created by the data-binding mapper.
 */
public class FragmentCashRequestWizardClientStepBinding extends ViewDataBinding {
    @NonNull
    public final EditFieldView efDocCodeSubdivision;
    @NonNull
    public final EditFieldView efDocIdentityType;
    @NonNull
    public final EditFieldView efDocIssue;
    @NonNull
    public final EditFieldView efDocIssueDate;
    @NonNull
    public final EditFieldView efDocNumber;
    @NonNull
    public final EditFieldView efDocSerial;
    @NonNull
    public final EditFieldView efFirstName;
    @NonNull
    public final EditFieldView efLastName;
    @NonNull
    public final EditFieldView efOtherType;
    @NonNull
    public final EditFieldView efPatronymic;
    @NonNull
    public final View layoutIdentityDocument;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialButton signButton;
    @Nullable
    private Object request;

    public FragmentCashRequestWizardClientStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.efDocCodeSubdivision = root.findViewById(R.id.ef_doc_code_subdivision);
        this.efDocIdentityType = root.findViewById(R.id.ef_doc_identity_type);
        this.efDocIssue = root.findViewById(R.id.ef_doc_issue);
        this.efDocIssueDate = root.findViewById(R.id.ef_doc_issue_date);
        this.efDocNumber = root.findViewById(R.id.ef_doc_number);
        this.efDocSerial = root.findViewById(R.id.ef_doc_serial);
        this.efFirstName = root.findViewById(R.id.ef_first_name);
        this.efLastName = root.findViewById(R.id.ef_last_name);
        this.efOtherType = root.findViewById(R.id.ef_other_type);
        this.efPatronymic = root.findViewById(R.id.ef_patronymic);
        this.layoutIdentityDocument = root.findViewById(R.id.layout_identity_document);
        this.saveButton = root.findViewById(R.id.save_button);
        this.signButton = root.findViewById(R.id.sign_button);
        setRootTag(root);
    }

    public void setRequest(@Nullable Object request) {
        this.request = request;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), request, com.melrinia.mobile.R.id.ef_last_name, "LAST_NAME", com.melrinia.mobile.R.id.ef_first_name, "FIRST_NAME", com.melrinia.mobile.R.id.ef_patronymic, "PATRONYMIC", com.melrinia.mobile.R.id.ef_doc_identity_type, "IDCARD_TYPE", com.melrinia.mobile.R.id.ef_other_type, "IDCARD_OTHER", com.melrinia.mobile.R.id.ef_doc_serial, "IDCARD_SERIES", com.melrinia.mobile.R.id.ef_doc_number, "IDCARD_NUMBER", com.melrinia.mobile.R.id.ef_doc_issue_date, "IDCARD_ISSUE_DATE", com.melrinia.mobile.R.id.ef_doc_code_subdivision, "IDCARD_CODE_SUBDIVISION", com.melrinia.mobile.R.id.ef_doc_issue, "IDCARD_ISSUER");
    }

    @NonNull
    public static FragmentCashRequestWizardClientStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCashRequestWizardClientStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_cash_request_wizard_client_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCashRequestWizardClientStepBinding bind(@NonNull View view) {
        return (FragmentCashRequestWizardClientStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_cash_request_wizard_client_step);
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
