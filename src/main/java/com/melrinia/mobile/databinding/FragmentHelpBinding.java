package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_help.xml.
 */
public final class FragmentHelpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnEmployeeAccess;

    @NonNull
    public final Button btnEmployeeEsActivation;

    @NonNull
    public final Button btnEmployeeEsCreation;

    @NonNull
    public final Button btnOwnerEsCreation;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentHelpBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmployeeAccess, @NonNull Button btnEmployeeEsActivation, @NonNull Button btnEmployeeEsCreation, @NonNull Button btnOwnerEsCreation, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.btnEmployeeAccess = btnEmployeeAccess;
        this.btnEmployeeEsActivation = btnEmployeeEsActivation;
        this.btnEmployeeEsCreation = btnEmployeeEsCreation;
        this.btnOwnerEsCreation = btnOwnerEsCreation;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHelpBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_employee_access;
            Button btnEmployeeAccess = ViewBindings.findChildViewById(rootView, id);
            if (btnEmployeeAccess == null) {
                break missingId;
            }
            id = R.id.btn_employee_es_activation;
            Button btnEmployeeEsActivation = ViewBindings.findChildViewById(rootView, id);
            if (btnEmployeeEsActivation == null) {
                break missingId;
            }
            id = R.id.btn_employee_es_creation;
            Button btnEmployeeEsCreation = ViewBindings.findChildViewById(rootView, id);
            if (btnEmployeeEsCreation == null) {
                break missingId;
            }
            id = R.id.btn_owner_es_creation;
            Button btnOwnerEsCreation = ViewBindings.findChildViewById(rootView, id);
            if (btnOwnerEsCreation == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new FragmentHelpBinding((LinearLayout) rootView, btnEmployeeAccess, btnEmployeeEsActivation, btnEmployeeEsCreation, btnOwnerEsCreation, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
