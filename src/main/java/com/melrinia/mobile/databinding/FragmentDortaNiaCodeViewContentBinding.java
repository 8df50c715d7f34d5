package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
    public final TextView tvPaymentStatus;

    @NonNull
    public final ItemQrInfoRowBinding ttiQrId;

    @NonNull
    public final ItemQrInfoRowBinding ttiQrType;

    @NonNull
    public final ItemQrInfoRowBinding ttiMerchant;

    @NonNull
    public final ItemQrInfoRowBinding ttiMerchantLogin;

    @NonNull
    public final ItemQrInfoRowBinding ttiMerchantContractId;

    @NonNull
    public final ItemQrInfoRowBinding ttiMerchantUserName;

    @NonNull
    public final ItemQrInfoRowBinding ttiMerchantInn;

    @NonNull
    public final ItemQrInfoRowBinding ttiMerchantBins;

    @NonNull
    public final ItemQrInfoRowBinding ttiMerchantCustomer;

    @NonNull
    public final ItemQrInfoRowBinding ttiMerchantPhone;

    @NonNull
    public final ItemQrInfoRowBinding ttiLinkCreatedAt;

    @NonNull
    public final FrameLayout flQrCode;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final MaterialButton btnGetPayment;

    private FragmentDortaNiaCodeViewContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPaymentStatus, @NonNull ItemQrInfoRowBinding ttiQrId, @NonNull ItemQrInfoRowBinding ttiQrType, @NonNull ItemQrInfoRowBinding ttiMerchant, @NonNull ItemQrInfoRowBinding ttiMerchantLogin, @NonNull ItemQrInfoRowBinding ttiMerchantContractId, @NonNull ItemQrInfoRowBinding ttiMerchantUserName, @NonNull ItemQrInfoRowBinding ttiMerchantInn, @NonNull ItemQrInfoRowBinding ttiMerchantBins, @NonNull ItemQrInfoRowBinding ttiMerchantCustomer, @NonNull ItemQrInfoRowBinding ttiMerchantPhone, @NonNull ItemQrInfoRowBinding ttiLinkCreatedAt, @NonNull FrameLayout flQrCode, @NonNull ImageView ivQrCode, @NonNull MaterialButton btnGetPayment) {
        this.rootView = rootView;
        this.tvPaymentStatus = tvPaymentStatus;
        this.ttiQrId = ttiQrId;
        this.ttiQrType = ttiQrType;
        this.ttiMerchant = ttiMerchant;
        this.ttiMerchantLogin = ttiMerchantLogin;
        this.ttiMerchantContractId = ttiMerchantContractId;
        this.ttiMerchantUserName = ttiMerchantUserName;
        this.ttiMerchantInn = ttiMerchantInn;
        this.ttiMerchantBins = ttiMerchantBins;
        this.ttiMerchantCustomer = ttiMerchantCustomer;
        this.ttiMerchantPhone = ttiMerchantPhone;
        this.ttiLinkCreatedAt = ttiLinkCreatedAt;
        this.flQrCode = flQrCode;
        this.ivQrCode = ivQrCode;
        this.btnGetPayment = btnGetPayment;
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
            id = R.id.tv_payment_status;
            TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatus == null) {
                break missingId;
            }
            id = R.id.tti_qr_id;
            View ttiQrId = ViewBindings.findChildViewById(rootView, id);
            if (ttiQrId == null) {
                break missingId;
            }
            ItemQrInfoRowBinding binding_ttiQrId = ItemQrInfoRowBinding.bind(ttiQrId);
            id = R.id.tti_qr_type;
            View ttiQrType = ViewBindings.findChildViewById(rootView, id);
            if (ttiQrType == null) {
                break missingId;
            }
            ItemQrInfoRowBinding binding_ttiQrType = ItemQrInfoRowBinding.bind(ttiQrType);
            id = R.id.tti_merchant;
            View ttiMerchant = ViewBindings.findChildViewById(rootView, id);
            if (ttiMerchant == null) {
                break missingId;
            }
            ItemQrInfoRowBinding binding_ttiMerchant = ItemQrInfoRowBinding.bind(ttiMerchant);
            id = R.id.tti_merchant_login;
            View ttiMerchantLogin = ViewBindings.findChildViewById(rootView, id);
            if (ttiMerchantLogin == null) {
                break missingId;
            }
            ItemQrInfoRowBinding binding_ttiMerchantLogin = ItemQrInfoRowBinding.bind(ttiMerchantLogin);
            id = R.id.tti_merchant_contract_id;
            View ttiMerchantContractId = ViewBindings.findChildViewById(rootView, id);
            if (ttiMerchantContractId == null) {
                break missingId;
            }
            ItemQrInfoRowBinding binding_ttiMerchantContractId = ItemQrInfoRowBinding.bind(ttiMerchantContractId);
            id = R.id.tti_merchant_user_name;
            View ttiMerchantUserName = ViewBindings.findChildViewById(rootView, id);
            if (ttiMerchantUserName == null) {
                break missingId;
            }
            ItemQrInfoRowBinding binding_ttiMerchantUserName = ItemQrInfoRowBinding.bind(ttiMerchantUserName);
            id = R.id.tti_merchant_inn;
            View ttiMerchantInn = ViewBindings.findChildViewById(rootView, id);
            if (ttiMerchantInn == null) {
                break missingId;
            }
            ItemQrInfoRowBinding binding_ttiMerchantInn = ItemQrInfoRowBinding.bind(ttiMerchantInn);
            id = R.id.tti_merchant_bins;
            View ttiMerchantBins = ViewBindings.findChildViewById(rootView, id);
            if (ttiMerchantBins == null) {
                break missingId;
            }
            ItemQrInfoRowBinding binding_ttiMerchantBins = ItemQrInfoRowBinding.bind(ttiMerchantBins);
            id = R.id.tti_merchant_customer;
            View ttiMerchantCustomer = ViewBindings.findChildViewById(rootView, id);
            if (ttiMerchantCustomer == null) {
                break missingId;
            }
            ItemQrInfoRowBinding binding_ttiMerchantCustomer = ItemQrInfoRowBinding.bind(ttiMerchantCustomer);
            id = R.id.tti_merchant_phone;
            View ttiMerchantPhone = ViewBindings.findChildViewById(rootView, id);
            if (ttiMerchantPhone == null) {
                break missingId;
            }
            ItemQrInfoRowBinding binding_ttiMerchantPhone = ItemQrInfoRowBinding.bind(ttiMerchantPhone);
            id = R.id.tti_link_created_at;
            View ttiLinkCreatedAt = ViewBindings.findChildViewById(rootView, id);
            if (ttiLinkCreatedAt == null) {
                break missingId;
            }
            ItemQrInfoRowBinding binding_ttiLinkCreatedAt = ItemQrInfoRowBinding.bind(ttiLinkCreatedAt);
            id = R.id.fl_qr_code;
            FrameLayout flQrCode = ViewBindings.findChildViewById(rootView, id);
            if (flQrCode == null) {
                break missingId;
            }
            id = R.id.iv_qr_code;
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }
            id = R.id.btn_get_payment;
            MaterialButton btnGetPayment = ViewBindings.findChildViewById(rootView, id);
            if (btnGetPayment == null) {
                break missingId;
            }

            return new FragmentDortaNiaCodeViewContentBinding((LinearLayout) rootView, tvPaymentStatus, binding_ttiQrId, binding_ttiQrType, binding_ttiMerchant, binding_ttiMerchantLogin, binding_ttiMerchantContractId, binding_ttiMerchantUserName, binding_ttiMerchantInn, binding_ttiMerchantBins, binding_ttiMerchantCustomer, binding_ttiMerchantPhone, binding_ttiLinkCreatedAt, flQrCode, ivQrCode, btnGetPayment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
