package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_employee_salary_edit.xml, created by the data-binding mapper.
 */
public class FragmentEmployeeSalaryEditBinding extends ViewDataBinding {
    @NonNull
    public final FragmentEmployeeSalaryEditBankDetailsBinding bankDetails;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditFieldView efAmount;
    @NonNull
    public final EditFieldView efPayMethod;
    @NonNull
    public final ConstraintLayout layoutSalaryProjectData;
    @NonNull
    public final PopupImageButton ndflHeader;
    @NonNull
    public final RadioGroup ndflSelector;
    @NonNull
    public final SwitchCompat switchEfs;
    @NonNull
    public final SwitchMaterial switchSalaryProject;

    public FragmentEmployeeSalaryEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.bankDetails = FragmentEmployeeSalaryEditBankDetailsBinding.bind(root.findViewById(R.id.bank_details));
        this.btnSave = root.findViewById(R.id.btn_save);
        this.efAmount = root.findViewById(R.id.ef_amount);
        this.efPayMethod = root.findViewById(R.id.ef_pay_method);
        this.layoutSalaryProjectData = root.findViewById(R.id.layout_salary_project_data);
        this.ndflHeader = root.findViewById(R.id.ndfl_header);
        this.ndflSelector = root.findViewById(R.id.ndfl_selector);
        this.switchEfs = root.findViewById(R.id.switch_efs);
        this.switchSalaryProject = root.findViewById(R.id.switch_salary_project);
        setRootTag(root);
    }

    @NonNull
    public static FragmentEmployeeSalaryEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmployeeSalaryEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_employee_salary_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmployeeSalaryEditBinding bind(@NonNull View view) {
        return (FragmentEmployeeSalaryEditBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_employee_salary_edit);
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
