package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_employee_personal_data.xml, created by the data-binding mapper.
 */
public class FragmentEmployeePersonalDataBinding extends ViewDataBinding {
    @NonNull
    public final EmployeeFieldsBinding employeeFields;

    public FragmentEmployeePersonalDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.employeeFields = EmployeeFieldsBinding.bind(root.findViewById(R.id.employee_fields));
        setRootTag(root);
    }

    @NonNull
    public static FragmentEmployeePersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEmployeePersonalDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_employee_personal_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEmployeePersonalDataBinding bind(@NonNull View view) {
        return (FragmentEmployeePersonalDataBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_employee_personal_data);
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
