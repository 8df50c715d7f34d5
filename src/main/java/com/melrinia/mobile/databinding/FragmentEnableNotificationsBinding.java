package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_enable_notifications.xml.
 */
public final class FragmentEnableNotificationsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnEnable;

    @NonNull
    public final MaterialButton btnSkip;

    @NonNull
    public final SwitchMaterial toggle;

    private FragmentEnableNotificationsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnEnable, @NonNull MaterialButton btnSkip, @NonNull SwitchMaterial toggle) {
        this.rootView = rootView;
        this.btnEnable = btnEnable;
        this.btnSkip = btnSkip;
        this.toggle = toggle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEnableNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_enable_notifications, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEnableNotificationsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_enable;
            MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
            if (btnEnable == null) {
                break missingId;
            }
            id = R.id.btn_skip;
            MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }
            id = R.id.toggle;
            SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            return new FragmentEnableNotificationsBinding((LinearLayout) rootView, btnEnable, btnSkip, toggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
