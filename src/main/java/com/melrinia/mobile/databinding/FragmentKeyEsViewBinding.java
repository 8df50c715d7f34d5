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

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_key_es_view.xml.
 */
public final class FragmentKeyEsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPrintCertificate;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvIssuerName;

    @NonNull
    public final TextView tvOwnerName;

    @NonNull
    public final TextView tvSerialNumber;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvValidFrom;

    @NonNull
    public final TextView tvValidTo;

    @NonNull
    public final TextView tvVisitInstruction;

    private FragmentKeyEsViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrintCertificate, @NonNull MaterialToolbar toolbar, @NonNull TextView tvIssuerName, @NonNull TextView tvOwnerName, @NonNull TextView tvSerialNumber, @NonNull TextView tvStatus, @NonNull TextView tvValidFrom, @NonNull TextView tvValidTo, @NonNull TextView tvVisitInstruction) {
        this.rootView = rootView;
        this.btnPrintCertificate = btnPrintCertificate;
        this.toolbar = toolbar;
        this.tvIssuerName = tvIssuerName;
        this.tvOwnerName = tvOwnerName;
        this.tvSerialNumber = tvSerialNumber;
        this.tvStatus = tvStatus;
        this.tvValidFrom = tvValidFrom;
        this.tvValidTo = tvValidTo;
        this.tvVisitInstruction = tvVisitInstruction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKeyEsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKeyEsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_key_es_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKeyEsViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_print_certificate;
            Button btnPrintCertificate = ViewBindings.findChildViewById(rootView, id);
            if (btnPrintCertificate == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_issuer_name;
            TextView tvIssuerName = ViewBindings.findChildViewById(rootView, id);
            if (tvIssuerName == null) {
                break missingId;
            }
            id = R.id.tv_owner_name;
            TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (tvOwnerName == null) {
                break missingId;
            }
            id = R.id.tv_serial_number;
            TextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvSerialNumber == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_valid_from;
            TextView tvValidFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvValidFrom == null) {
                break missingId;
            }
            id = R.id.tv_valid_to;
            TextView tvValidTo = ViewBindings.findChildViewById(rootView, id);
            if (tvValidTo == null) {
                break missingId;
            }
            id = R.id.tv_visit_instruction;
            TextView tvVisitInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitInstruction == null) {
                break missingId;
            }

            return new FragmentKeyEsViewBinding((LinearLayout) rootView, btnPrintCertificate, toolbar, tvIssuerName, tvOwnerName, tvSerialNumber, tvStatus, tvValidFrom, tvValidTo, tvVisitInstruction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
