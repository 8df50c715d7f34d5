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
import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

/**
 * Binding for res/layout/activity_order_es_view.xml.
 */
public final class ActivityOrderEsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnEdit;

    @NonNull
    public final Button btnPrintOrder;

    @NonNull
    public final Button btnRejectAndRemove;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final Button btnSign;

    @NonNull
    public final EditFieldView efBranch;

    @NonNull
    public final ExpandableListFrameLayout expListAttachments;

    @NonNull
    public final PopupImageButton ibStatusInfo;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvBranch;

    @NonNull
    public final TextView tvBranchTitle;

    @NonNull
    public final TextView tvCertOwnerName;

    @NonNull
    public final TextView tvCertOwnerPosition;

    @NonNull
    public final TextView tvCryptoTypeName;

    @NonNull
    public final TextView tvDateDoc;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvKeyId;

    @NonNull
    public final TextView tvPublicKey;

    @NonNull
    public final TextView tvScanInstruction;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvVisitInstruction;

    private ActivityOrderEsViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit, @NonNull Button btnPrintOrder, @NonNull Button btnRejectAndRemove, @NonNull Button btnSave, @NonNull Button btnSign, @NonNull EditFieldView efBranch, @NonNull ExpandableListFrameLayout expListAttachments, @NonNull PopupImageButton ibStatusInfo, @NonNull MaterialToolbar toolbar, @NonNull TextView tvBranch, @NonNull TextView tvBranchTitle, @NonNull TextView tvCertOwnerName, @NonNull TextView tvCertOwnerPosition, @NonNull TextView tvCryptoTypeName, @NonNull TextView tvDateDoc, @NonNull TextView tvErrorMessage, @NonNull TextView tvKeyId, @NonNull TextView tvPublicKey, @NonNull TextView tvScanInstruction, @NonNull TextView tvStatus, @NonNull TextView tvVisitInstruction) {
        this.rootView = rootView;
        this.btnEdit = btnEdit;
        this.btnPrintOrder = btnPrintOrder;
        this.btnRejectAndRemove = btnRejectAndRemove;
        this.btnSave = btnSave;
        this.btnSign = btnSign;
        this.efBranch = efBranch;
        this.expListAttachments = expListAttachments;
        this.ibStatusInfo = ibStatusInfo;
        this.toolbar = toolbar;
        this.tvBranch = tvBranch;
        this.tvBranchTitle = tvBranchTitle;
        this.tvCertOwnerName = tvCertOwnerName;
        this.tvCertOwnerPosition = tvCertOwnerPosition;
        this.tvCryptoTypeName = tvCryptoTypeName;
        this.tvDateDoc = tvDateDoc;
        this.tvErrorMessage = tvErrorMessage;
        this.tvKeyId = tvKeyId;
        this.tvPublicKey = tvPublicKey;
        this.tvScanInstruction = tvScanInstruction;
        this.tvStatus = tvStatus;
        this.tvVisitInstruction = tvVisitInstruction;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderEsViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderEsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_order_es_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOrderEsViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_edit;
            Button btnEdit = ViewBindings.findChildViewById(rootView, id);
            if (btnEdit == null) {
                break missingId;
            }
            id = R.id.btn_print_order;
            Button btnPrintOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnPrintOrder == null) {
                break missingId;
            }
            id = R.id.btn_reject_and_remove;
            Button btnRejectAndRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnRejectAndRemove == null) {
                break missingId;
            }
            id = R.id.btn_save;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }
            id = R.id.btn_sign;
            Button btnSign = ViewBindings.findChildViewById(rootView, id);
            if (btnSign == null) {
                break missingId;
            }
            id = R.id.ef_branch;
            EditFieldView efBranch = ViewBindings.findChildViewById(rootView, id);
            if (efBranch == null) {
                break missingId;
            }
            id = R.id.exp_list_attachments;
            ExpandableListFrameLayout expListAttachments = ViewBindings.findChildViewById(rootView, id);
            if (expListAttachments == null) {
                break missingId;
            }
            id = R.id.ib_status_info;
            PopupImageButton ibStatusInfo = ViewBindings.findChildViewById(rootView, id);
            if (ibStatusInfo == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_branch;
            TextView tvBranch = ViewBindings.findChildViewById(rootView, id);
            if (tvBranch == null) {
                break missingId;
            }
            id = R.id.tv_branch_title;
            TextView tvBranchTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBranchTitle == null) {
                break missingId;
            }
            id = R.id.tv_cert_owner_name;
            TextView tvCertOwnerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCertOwnerName == null) {
                break missingId;
            }
            id = R.id.tv_cert_owner_position;
            TextView tvCertOwnerPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvCertOwnerPosition == null) {
                break missingId;
            }
            id = R.id.tv_crypto_type_name;
            TextView tvCryptoTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvCryptoTypeName == null) {
                break missingId;
            }
            id = R.id.tv_date_doc;
            TextView tvDateDoc = ViewBindings.findChildViewById(rootView, id);
            if (tvDateDoc == null) {
                break missingId;
            }
            id = R.id.tv_error_message;
            TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorMessage == null) {
                break missingId;
            }
            id = R.id.tv_key_id;
            TextView tvKeyId = ViewBindings.findChildViewById(rootView, id);
            if (tvKeyId == null) {
                break missingId;
            }
            id = R.id.tv_public_key;
            TextView tvPublicKey = ViewBindings.findChildViewById(rootView, id);
            if (tvPublicKey == null) {
                break missingId;
            }
            id = R.id.tv_scan_instruction;
            TextView tvScanInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvScanInstruction == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_visit_instruction;
            TextView tvVisitInstruction = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitInstruction == null) {
                break missingId;
            }

            return new ActivityOrderEsViewBinding((LinearLayout) rootView, btnEdit, btnPrintOrder, btnRejectAndRemove, btnSave, btnSign, efBranch, expListAttachments, ibStatusInfo, toolbar, tvBranch, tvBranchTitle, tvCertOwnerName, tvCertOwnerPosition, tvCryptoTypeName, tvDateDoc, tvErrorMessage, tvKeyId, tvPublicKey, tvScanInstruction, tvStatus, tvVisitInstruction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
