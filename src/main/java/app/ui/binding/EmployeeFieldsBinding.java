package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/employee_fields.xml.
 */
public final class EmployeeFieldsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final MaterialCheckBox cbNoMiddleName;

    @NonNull
    public final EditFieldView efFirstName;

    @NonNull
    public final EditFieldView efLastName;

    @NonNull
    public final EditFieldView efMiddleName;

    @NonNull
    public final EditFieldView efPosition;

    @NonNull
    public final EditFieldView efSnils;

    @NonNull
    public final SwitchCompat switchAdministrator;

    @NonNull
    public final PopupImageButton switchAdministratorInfo;

    @NonNull
    public final TextView tvAdministrator;

    private EmployeeFieldsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave, @NonNull MaterialCheckBox cbNoMiddleName, @NonNull EditFieldView efFirstName, @NonNull EditFieldView efLastName, @NonNull EditFieldView efMiddleName, @NonNull EditFieldView efPosition, @NonNull EditFieldView efSnils, @NonNull SwitchCompat switchAdministrator, @NonNull PopupImageButton switchAdministratorInfo, @NonNull TextView tvAdministrator) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.cbNoMiddleName = cbNoMiddleName;
        this.efFirstName = efFirstName;
        this.efLastName = efLastName;
        this.efMiddleName = efMiddleName;
        this.efPosition = efPosition;
        this.efSnils = efSnils;
        this.switchAdministrator = switchAdministrator;
        this.switchAdministratorInfo = switchAdministratorInfo;
        this.tvAdministrator = tvAdministrator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmployeeFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmployeeFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.employee_fields, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmployeeFieldsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_save;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.cb_no_middle_name;
            MaterialCheckBox cbNoMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (cbNoMiddleName == null) {
                break missingId;
            }
            id = R.id.ef_first_name;
            EditFieldView efFirstName = ViewBindings.findChildViewById(rootView, id);
            if (efFirstName == null) {
                break missingId;
            }
            id = R.id.ef_last_name;
            EditFieldView efLastName = ViewBindings.findChildViewById(rootView, id);
            if (efLastName == null) {
                break missingId;
            }
            id = R.id.ef_middle_name;
            EditFieldView efMiddleName = ViewBindings.findChildViewById(rootView, id);
            if (efMiddleName == null) {
                break missingId;
            }
            id = R.id.ef_position;
            EditFieldView efPosition = ViewBindings.findChildViewById(rootView, id);
            if (efPosition == null) {
                break missingId;
            }
            id = R.id.ef_snils;
            EditFieldView efSnils = ViewBindings.findChildViewById(rootView, id);
            if (efSnils == null) {
                break missingId;
            }
            id = R.id.switch_administrator;
            SwitchCompat switchAdministrator = ViewBindings.findChildViewById(rootView, id);
            if (switchAdministrator == null) {
                break missingId;
            }
            id = R.id.switch_administrator_info;
            PopupImageButton switchAdministratorInfo = ViewBindings.findChildViewById(rootView, id);
            if (switchAdministratorInfo == null) {
                break missingId;
            }
            id = R.id.tv_administrator;
            TextView tvAdministrator = ViewBindings.findChildViewById(rootView, id);
            if (tvAdministrator == null) {
                break missingId;
            }

            return new EmployeeFieldsBinding((LinearLayout) rootView, btnSave, cbNoMiddleName, efFirstName, efLastName, efMiddleName, efPosition, efSnils, switchAdministrator, switchAdministratorInfo, tvAdministrator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
