package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/dialog_sbp_b2b_transfer_wait.xml.
 */
public final class DialogSbpB2bTransferWaitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDone;

    @NonNull
    public final Button btnGoToUrl;

    @NonNull
    public final ImageView ivStatusIcon;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvMerchant;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNds;

    @NonNull
    public final TextView tvPaymentPurpose;

    @NonNull
    public final TextView tvRecipientName;

    @NonNull
    public final TextView tvTitle;

    private DialogSbpB2bTransferWaitBinding(@NonNull LinearLayout rootView, @NonNull Button btnDone, @NonNull Button btnGoToUrl, @NonNull ImageView ivStatusIcon, @NonNull TextView tvAmount, @NonNull TextView tvMerchant, @NonNull TextView tvMessage, @NonNull TextView tvNds, @NonNull TextView tvPaymentPurpose, @NonNull TextView tvRecipientName, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.btnGoToUrl = btnGoToUrl;
        this.ivStatusIcon = ivStatusIcon;
        this.tvAmount = tvAmount;
        this.tvMerchant = tvMerchant;
        this.tvMessage = tvMessage;
        this.tvNds = tvNds;
        this.tvPaymentPurpose = tvPaymentPurpose;
        this.tvRecipientName = tvRecipientName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSbpB2bTransferWaitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSbpB2bTransferWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sbp_b2b_transfer_wait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSbpB2bTransferWaitBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_done;
            Button btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }
            id = R.id.btn_go_to_url;
            Button btnGoToUrl = ViewBindings.findChildViewById(rootView, id);
            if (btnGoToUrl == null) {
                break missingId;
            }
            id = R.id.iv_status_icon;
            ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivStatusIcon == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_merchant;
            TextView tvMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchant == null) {
                break missingId;
            }
            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.tv_nds;
            TextView tvNds = ViewBindings.findChildViewById(rootView, id);
            if (tvNds == null) {
                break missingId;
            }
            id = R.id.tv_payment_purpose;
            TextView tvPaymentPurpose = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentPurpose == null) {
                break missingId;
            }
            id = R.id.tv_recipient_name;
            TextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecipientName == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogSbpB2bTransferWaitBinding((LinearLayout) rootView, btnDone, btnGoToUrl, ivStatusIcon, tvAmount, tvMerchant, tvMessage, tvNds, tvPaymentPurpose, tvRecipientName, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
