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

/**
 * Binding for res/layout/fragment_recipient_wizard_hcs_details_step.xml, created by the data-binding mapper.
 */
public class FragmentRecipientWizardHcsDetailsStepBinding extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final CommonHcsEditBinding hcsFields;
    @Nullable
    private Object document;

    public FragmentRecipientWizardHcsDetailsStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnNext = root.findViewById(R.id.btn_next);
        this.hcsFields = CommonHcsEditBinding.bind(root.findViewById(R.id.hcs_fields));
        setRootTag(root);
    }

    public void setDocument(@Nullable Object document) {
        this.document = document;
        // app:observableField="@{document.field(KEY)}" of the fields that show what they hold; the type and month show their
        // names, which their presenters write beside the codes that they keep in HCS_TYPE and HCS_MONTH
        app.ui.binding.DocumentFieldBindings.bind(getRoot(), document, R.id.ef_hcs_id, "HCS_ID", R.id.ef_hcs_year, "HCS_YAER");
    }

    @NonNull
    public static FragmentRecipientWizardHcsDetailsStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecipientWizardHcsDetailsStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_recipient_wizard_hcs_details_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRecipientWizardHcsDetailsStepBinding bind(@NonNull View view) {
        return (FragmentRecipientWizardHcsDetailsStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recipient_wizard_hcs_details_step);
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
