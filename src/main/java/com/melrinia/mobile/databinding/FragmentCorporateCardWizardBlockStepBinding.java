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
 * Binding for res/layout/fragment_corporate_card_wizard_block_step.xml, created by the data-binding mapper.
 */
public class FragmentCorporateCardWizardBlockStepBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnBlock;
    @NonNull
    public final MaterialButton btnSave;
    @NonNull
    public final EditFieldView efAddedInfo;
    @NonNull
    public final EditFieldView efCardHolder;
    @NonNull
    public final EditFieldView efExpiryDate;
    @NonNull
    public final EditFieldView efType;
    @Nullable
    private Object document;

    public FragmentCorporateCardWizardBlockStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnBlock = root.findViewById(R.id.btn_block);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.efAddedInfo = root.findViewById(R.id.ef_added_info);
        this.efCardHolder = root.findViewById(R.id.ef_card_holder);
        this.efExpiryDate = root.findViewById(R.id.ef_expiry_date);
        this.efType = root.findViewById(R.id.ef_type);
        setRootTag(root);
    }

    public void setDocument(@Nullable Object document) {
        this.document = document;
        // app:observableField="@{document.field(KEY)}" of each field view: shows the document's value, keeps what is typed
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), document, com.melrinia.mobile.R.id.ef_added_info, "ADDED_INFO", com.melrinia.mobile.R.id.ef_type, "REASON");
    }

    @NonNull
    public static FragmentCorporateCardWizardBlockStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCorporateCardWizardBlockStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_corporate_card_wizard_block_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCorporateCardWizardBlockStepBinding bind(@NonNull View view) {
        return (FragmentCorporateCardWizardBlockStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_corporate_card_wizard_block_step);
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
