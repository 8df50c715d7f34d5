package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_common_wizard_additional_services_step.xml, created by the data-binding mapper.
 */
public class FragmentCommonWizardAdditionalServicesStepBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnSave;
    @NonNull
    public final MaterialButton btnSign;
    @NonNull
    public final MaterialCheckBox cbCounterPayment;
    @NonNull
    public final MaterialCheckBox cbProlongedOperDay;
    @NonNull
    public final MaterialCheckBox cbUrgentPayment;
    @NonNull
    public final MaterialCheckBox cbUseCredit;
    @NonNull
    public final EditFieldView efContractInfo;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private Object wizardTitle;

    public FragmentCommonWizardAdditionalServicesStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.btnSave = root.findViewById(R.id.btn_save);
        this.btnSign = root.findViewById(R.id.btn_sign);
        this.cbCounterPayment = root.findViewById(R.id.cb_counter_payment);
        this.cbProlongedOperDay = root.findViewById(R.id.cb_prolonged_oper_day);
        this.cbUrgentPayment = root.findViewById(R.id.cb_urgent_payment);
        this.cbUseCredit = root.findViewById(R.id.cb_use_credit);
        this.efContractInfo = root.findViewById(R.id.ef_contract_info);
        this.tvTitle = root.findViewById(R.id.tv_title);
        setRootTag(root);
    }

    /** The step's title shows the wizard's title (android:text="@{wizardTitle}"). */
    public void setWizardTitle(@Nullable Object wizardTitle) {
        this.wizardTitle = wizardTitle;
        tvTitle.setText(wizardTitle == null ? null : wizardTitle.toString());
    }

    @NonNull
    public static FragmentCommonWizardAdditionalServicesStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCommonWizardAdditionalServicesStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_common_wizard_additional_services_step, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCommonWizardAdditionalServicesStepBinding bind(@NonNull View view) {
        return (FragmentCommonWizardAdditionalServicesStepBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_common_wizard_additional_services_step);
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
