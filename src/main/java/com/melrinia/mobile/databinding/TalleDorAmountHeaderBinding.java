package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * Binding for res/layout/talle_dor_amount_header.xml.
 */
public final class TalleDorAmountHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final PopupImageButton statusInfo;

    @NonNull
    public final TextView statusText;

    private TalleDorAmountHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText, @NonNull TextView amountText, @NonNull PopupImageButton statusInfo, @NonNull TextView statusText) {
        this.rootView = rootView;
        this.accountText = accountText;
        this.amountText = amountText;
        this.statusInfo = statusInfo;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TalleDorAmountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TalleDorAmountHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.talle_dor_amount_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TalleDorAmountHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.account_text;
            TextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }
            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.status_info;
            PopupImageButton statusInfo = ViewBindings.findChildViewById(rootView, id);
            if (statusInfo == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            return new TalleDorAmountHeaderBinding((LinearLayout) rootView, accountText, amountText, statusInfo, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
