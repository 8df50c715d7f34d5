package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/fragment_contractor_contact.xml.
 */
public final class FragmentContractorContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnAction;

    @NonNull
    public final EditFieldView efContractorPhone;

    @NonNull
    public final EditFieldView efFirstName;

    @NonNull
    public final EditFieldView efLastName;

    @NonNull
    public final EditFieldView efPosition;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentContractorContactBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAction, @NonNull EditFieldView efContractorPhone, @NonNull EditFieldView efFirstName, @NonNull EditFieldView efLastName, @NonNull EditFieldView efPosition, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.efContractorPhone = efContractorPhone;
        this.efFirstName = efFirstName;
        this.efLastName = efLastName;
        this.efPosition = efPosition;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentContractorContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContractorContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_contractor_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContractorContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_action;
            MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            id = R.id.ef_contractor_phone;
            EditFieldView efContractorPhone = ViewBindings.findChildViewById(rootView, id);
            if (efContractorPhone == null) {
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
            id = R.id.ef_position;
            EditFieldView efPosition = ViewBindings.findChildViewById(rootView, id);
            if (efPosition == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentContractorContactBinding((LinearLayout) rootView, btnAction, efContractorPhone, efFirstName, efLastName, efPosition, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
