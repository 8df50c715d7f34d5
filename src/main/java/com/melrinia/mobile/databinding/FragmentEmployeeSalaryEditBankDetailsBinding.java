package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_employee_salary_edit_bank_details.xml.
 */
public final class FragmentEmployeeSalaryEditBankDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditFieldView efAccountNumber;

    @NonNull
    public final EditFieldView efBankBic;

    @NonNull
    public final EditFieldView efBankName;

    private FragmentEmployeeSalaryEditBankDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditFieldView efAccountNumber, @NonNull EditFieldView efBankBic, @NonNull EditFieldView efBankName) {
        this.rootView = rootView;
        this.efAccountNumber = efAccountNumber;
        this.efBankBic = efBankBic;
        this.efBankName = efBankName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEmployeeSalaryEditBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmployeeSalaryEditBankDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_employee_salary_edit_bank_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEmployeeSalaryEditBankDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ef_account_number;
            EditFieldView efAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (efAccountNumber == null) {
                break missingId;
            }
            id = R.id.ef_bank_bic;
            EditFieldView efBankBic = ViewBindings.findChildViewById(rootView, id);
            if (efBankBic == null) {
                break missingId;
            }
            id = R.id.ef_bank_name;
            EditFieldView efBankName = ViewBindings.findChildViewById(rootView, id);
            if (efBankName == null) {
                break missingId;
            }

            return new FragmentEmployeeSalaryEditBankDetailsBinding((LinearLayout) rootView, efAccountNumber, efBankBic, efBankName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
