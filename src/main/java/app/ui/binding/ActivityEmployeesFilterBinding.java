package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_employees_filter.xml.
 */
public final class ActivityEmployeesFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnApply;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialRadioButton rbEmployeeAccess;

    @NonNull
    public final MaterialRadioButton rbEmployeeAll;

    @NonNull
    public final MaterialRadioButton rbEmployeeEs;

    @NonNull
    public final MaterialRadioButton rbEmployeeSalaryProject;

    @NonNull
    public final RadioGroup rgEmployeeType;

    @NonNull
    public final MaterialToolbar toolbar;

    private ActivityEmployeesFilterBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel, @NonNull MaterialRadioButton rbEmployeeAccess, @NonNull MaterialRadioButton rbEmployeeAll, @NonNull MaterialRadioButton rbEmployeeEs, @NonNull MaterialRadioButton rbEmployeeSalaryProject, @NonNull RadioGroup rgEmployeeType, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.rbEmployeeAccess = rbEmployeeAccess;
        this.rbEmployeeAll = rbEmployeeAll;
        this.rbEmployeeEs = rbEmployeeEs;
        this.rbEmployeeSalaryProject = rbEmployeeSalaryProject;
        this.rgEmployeeType = rgEmployeeType;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEmployeesFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEmployeesFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_employees_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEmployeesFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_apply;
            MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.rb_employee_access;
            MaterialRadioButton rbEmployeeAccess = ViewBindings.findChildViewById(rootView, id);
            if (rbEmployeeAccess == null) {
                break missingId;
            }
            id = R.id.rb_employee_all;
            MaterialRadioButton rbEmployeeAll = ViewBindings.findChildViewById(rootView, id);
            if (rbEmployeeAll == null) {
                break missingId;
            }
            id = R.id.rb_employee_es;
            MaterialRadioButton rbEmployeeEs = ViewBindings.findChildViewById(rootView, id);
            if (rbEmployeeEs == null) {
                break missingId;
            }
            id = R.id.rb_employee_salary_project;
            MaterialRadioButton rbEmployeeSalaryProject = ViewBindings.findChildViewById(rootView, id);
            if (rbEmployeeSalaryProject == null) {
                break missingId;
            }
            id = R.id.rg_employee_type;
            RadioGroup rgEmployeeType = ViewBindings.findChildViewById(rootView, id);
            if (rgEmployeeType == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityEmployeesFilterBinding((LinearLayout) rootView, btnApply, btnCancel, rbEmployeeAccess, rbEmployeeAll, rbEmployeeEs, rbEmployeeSalaryProject, rgEmployeeType, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
