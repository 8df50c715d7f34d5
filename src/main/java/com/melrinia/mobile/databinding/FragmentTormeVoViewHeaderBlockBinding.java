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
 * Binding for res/layout/fragment_torme_vo_view_header_block.xml.
 */
public final class FragmentTormeVoViewHeaderBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView tvPaymentSum;

    @NonNull
    public final PopupImageButton tvStatusInfo;

    private FragmentTormeVoViewHeaderBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView accountText, @NonNull TextView statusText, @NonNull TextView tvPaymentSum, @NonNull PopupImageButton tvStatusInfo) {
        this.rootView = rootView;
        this.accountText = accountText;
        this.statusText = statusText;
        this.tvPaymentSum = tvPaymentSum;
        this.tvStatusInfo = tvStatusInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTormeVoViewHeaderBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTormeVoViewHeaderBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_torme_vo_view_header_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTormeVoViewHeaderBlockBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.account_text;
            TextView accountText = ViewBindings.findChildViewById(rootView, id);
            if (accountText == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.tv_payment_sum;
            TextView tvPaymentSum = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentSum == null) {
                break missingId;
            }
            id = R.id.tv_status_info;
            PopupImageButton tvStatusInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusInfo == null) {
                break missingId;
            }

            return new FragmentTormeVoViewHeaderBlockBinding((LinearLayout) rootView, accountText, statusText, tvPaymentSum, tvStatusInfo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
