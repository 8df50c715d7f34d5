package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/numpad.xml.
 */
public final class NumpadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btn0;

    @NonNull
    public final MaterialButton btn1;

    @NonNull
    public final MaterialButton btn2;

    @NonNull
    public final MaterialButton btn3;

    @NonNull
    public final MaterialButton btn4;

    @NonNull
    public final MaterialButton btn5;

    @NonNull
    public final MaterialButton btn6;

    @NonNull
    public final MaterialButton btn7;

    @NonNull
    public final MaterialButton btn8;

    @NonNull
    public final MaterialButton btn9;

    @NonNull
    public final MaterialButton btnBackspace;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final ConstraintLayout mainContainer;

    private NumpadBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btn0, @NonNull MaterialButton btn1, @NonNull MaterialButton btn2, @NonNull MaterialButton btn3, @NonNull MaterialButton btn4, @NonNull MaterialButton btn5, @NonNull MaterialButton btn6, @NonNull MaterialButton btn7, @NonNull MaterialButton btn8, @NonNull MaterialButton btn9, @NonNull MaterialButton btnBackspace, @NonNull MaterialButton btnCancel, @NonNull ConstraintLayout mainContainer) {
        this.rootView = rootView;
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnBackspace = btnBackspace;
        this.btnCancel = btnCancel;
        this.mainContainer = mainContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NumpadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.numpad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumpadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn0;
            MaterialButton btn0 = ViewBindings.findChildViewById(rootView, id);
            if (btn0 == null) {
                break missingId;
            }
            id = R.id.btn1;
            MaterialButton btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }
            id = R.id.btn2;
            MaterialButton btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }
            id = R.id.btn3;
            MaterialButton btn3 = ViewBindings.findChildViewById(rootView, id);
            if (btn3 == null) {
                break missingId;
            }
            id = R.id.btn4;
            MaterialButton btn4 = ViewBindings.findChildViewById(rootView, id);
            if (btn4 == null) {
                break missingId;
            }
            id = R.id.btn5;
            MaterialButton btn5 = ViewBindings.findChildViewById(rootView, id);
            if (btn5 == null) {
                break missingId;
            }
            id = R.id.btn6;
            MaterialButton btn6 = ViewBindings.findChildViewById(rootView, id);
            if (btn6 == null) {
                break missingId;
            }
            id = R.id.btn7;
            MaterialButton btn7 = ViewBindings.findChildViewById(rootView, id);
            if (btn7 == null) {
                break missingId;
            }
            id = R.id.btn8;
            MaterialButton btn8 = ViewBindings.findChildViewById(rootView, id);
            if (btn8 == null) {
                break missingId;
            }
            id = R.id.btn9;
            MaterialButton btn9 = ViewBindings.findChildViewById(rootView, id);
            if (btn9 == null) {
                break missingId;
            }
            id = R.id.btn_backspace;
            MaterialButton btnBackspace = ViewBindings.findChildViewById(rootView, id);
            if (btnBackspace == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.main_container;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            return new NumpadBinding((LinearLayout) rootView, btn0, btn1, btn2, btn3, btn4, btn5, btn6, btn7, btn8, btn9, btnBackspace, btnCancel, mainContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
