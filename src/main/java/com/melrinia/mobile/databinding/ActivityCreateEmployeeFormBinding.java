package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/activity_create_employee_form.xml.
 */
public final class ActivityCreateEmployeeFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnSave;

    @NonNull
    public final EditFieldView efName;

    @NonNull
    public final EditFieldView efPatronymic;

    @NonNull
    public final EditFieldView efPosition;

    @NonNull
    public final EditFieldView efSnils;

    @NonNull
    public final EditFieldView efSurname;

    @NonNull
    public final SwitchMaterial switchAdministrator;

    @NonNull
    public final PopupImageButton switchAdministratorInfo;

    @NonNull
    public final SwitchMaterial switchNoPatronymic;

    @NonNull
    public final TextView tvAdministrator;

    private ActivityCreateEmployeeFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSave, @NonNull EditFieldView efName, @NonNull EditFieldView efPatronymic, @NonNull EditFieldView efPosition, @NonNull EditFieldView efSnils, @NonNull EditFieldView efSurname, @NonNull SwitchMaterial switchAdministrator, @NonNull PopupImageButton switchAdministratorInfo, @NonNull SwitchMaterial switchNoPatronymic, @NonNull TextView tvAdministrator) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.efName = efName;
        this.efPatronymic = efPatronymic;
        this.efPosition = efPosition;
        this.efSnils = efSnils;
        this.efSurname = efSurname;
        this.switchAdministrator = switchAdministrator;
        this.switchAdministratorInfo = switchAdministratorInfo;
        this.switchNoPatronymic = switchNoPatronymic;
        this.tvAdministrator = tvAdministrator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateEmployeeFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateEmployeeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_employee_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateEmployeeFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_save;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.ef_name;
            EditFieldView efName = ViewBindings.findChildViewById(rootView, id);
            if (efName == null) {
                break missingId;
            }
            id = R.id.ef_patronymic;
            EditFieldView efPatronymic = ViewBindings.findChildViewById(rootView, id);
            if (efPatronymic == null) {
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
            id = R.id.ef_surname;
            EditFieldView efSurname = ViewBindings.findChildViewById(rootView, id);
            if (efSurname == null) {
                break missingId;
            }
            id = R.id.switch_administrator;
            SwitchMaterial switchAdministrator = ViewBindings.findChildViewById(rootView, id);
            if (switchAdministrator == null) {
                break missingId;
            }
            id = R.id.switch_administrator_info;
            PopupImageButton switchAdministratorInfo = ViewBindings.findChildViewById(rootView, id);
            if (switchAdministratorInfo == null) {
                break missingId;
            }
            id = R.id.switch_no_patronymic;
            SwitchMaterial switchNoPatronymic = ViewBindings.findChildViewById(rootView, id);
            if (switchNoPatronymic == null) {
                break missingId;
            }
            id = R.id.tv_administrator;
            TextView tvAdministrator = ViewBindings.findChildViewById(rootView, id);
            if (tvAdministrator == null) {
                break missingId;
            }

            return new ActivityCreateEmployeeFormBinding((LinearLayout) rootView, btnSave, efName, efPatronymic, efPosition, efSnils, efSurname, switchAdministrator, switchAdministratorInfo, switchNoPatronymic, tvAdministrator);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
