package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * View binding for item_employee_key: a signature key row of the employee's access tab.
 */
public final class ItemEmployeeKeyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvKeyName;
    @NonNull
    public final TextView tvKeyState;
    @NonNull
    public final Button btnKeyPrint;
    @NonNull
    public final Button btnKeyChangePassword;

    private ItemEmployeeKeyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKeyName,
            @NonNull TextView tvKeyState, @NonNull Button btnKeyPrint, @NonNull Button btnKeyChangePassword) {
        this.rootView = rootView;
        this.tvKeyName = tvKeyName;
        this.tvKeyState = tvKeyState;
        this.btnKeyPrint = btnKeyPrint;
        this.btnKeyChangePassword = btnKeyChangePassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmployeeKeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_employee_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmployeeKeyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvKeyName;
            TextView tvKeyName = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyName == null) {
                break missingId;
            }
            id = R.id.tvKeyState;
            TextView tvKeyState = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyState == null) {
                break missingId;
            }
            id = R.id.btnKeyPrint;
            Button btnKeyPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnKeyPrint == null) {
                break missingId;
            }
            id = R.id.btnKeyChangePassword;
            Button btnKeyChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnKeyChangePassword == null) {
                break missingId;
            }
            return new ItemEmployeeKeyBinding((LinearLayout) rootView, tvKeyName, tvKeyState, btnKeyPrint,
                    btnKeyChangePassword);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
