package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;

/**
 * Binding for res/layout/activity_payment_total.xml.
 */
public final class ActivityPaymentTotalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton ibOkay;

    @NonNull
    public final TextView tvCopyPayment;

    @NonNull
    public final TextView tvPaymentAmount;

    @NonNull
    public final TextView tvSavePdfPayment;

    @NonNull
    public final TextView tvSendPaymentEmail;

    private ActivityPaymentTotalBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibOkay, @NonNull TextView tvCopyPayment, @NonNull TextView tvPaymentAmount, @NonNull TextView tvSavePdfPayment, @NonNull TextView tvSendPaymentEmail) {
        this.rootView = rootView;
        this.ibOkay = ibOkay;
        this.tvCopyPayment = tvCopyPayment;
        this.tvPaymentAmount = tvPaymentAmount;
        this.tvSavePdfPayment = tvSavePdfPayment;
        this.tvSendPaymentEmail = tvSendPaymentEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentTotalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentTotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_payment_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentTotalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ib_okay;
            ImageButton ibOkay = ViewBindings.findChildViewById(rootView, id);
            if (ibOkay == null) {
                break missingId;
            }
            id = R.id.tv_copy_payment;
            TextView tvCopyPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyPayment == null) {
                break missingId;
            }
            id = R.id.tv_payment_amount;
            TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentAmount == null) {
                break missingId;
            }
            id = R.id.tv_save_pdf_payment;
            TextView tvSavePdfPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvSavePdfPayment == null) {
                break missingId;
            }
            id = R.id.tv_send_payment_email;
            TextView tvSendPaymentEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvSendPaymentEmail == null) {
                break missingId;
            }

            return new ActivityPaymentTotalBinding((LinearLayout) rootView, ibOkay, tvCopyPayment, tvPaymentAmount, tvSavePdfPayment, tvSendPaymentEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
