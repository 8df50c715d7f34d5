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
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_dorta_nia_code_view_content.xml.
 */
public final class FragmentDortaNiaCodeViewContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnGetPayment;

    @NonNull
    public final View ttiQrId;

    private FragmentDortaNiaCodeViewContentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnGetPayment, @NonNull View ttiQrId) {
        this.rootView = rootView;
        this.btnGetPayment = btnGetPayment;
        this.ttiQrId = ttiQrId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDortaNiaCodeViewContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDortaNiaCodeViewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_dorta_nia_code_view_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDortaNiaCodeViewContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_get_payment;
            MaterialButton btnGetPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnGetPayment == null) {
                break missingId;
            }
            id = R.id.tti_qr_id;
            View ttiQrId = ViewBindings.findChildViewById(rootView, id);
            if (ttiQrId == null) {
                break missingId;
            }

            return new FragmentDortaNiaCodeViewContentBinding((LinearLayout) rootView, btnGetPayment, ttiQrId);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
