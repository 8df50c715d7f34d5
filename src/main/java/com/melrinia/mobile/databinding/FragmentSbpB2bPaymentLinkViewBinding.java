package com.melrinia.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * Binding for res/layout/fragment_sbp_b2b_payment_link_view.xml, created by the data-binding mapper.
 */
public class FragmentSbpB2bPaymentLinkViewBinding extends ViewDataBinding {
    @NonNull
    public final MaterialToolbar sbpPaymentLinkInfoAppbar;
    @NonNull
    public final TextView sbpPaymentLinkInfoStatus;
    @NonNull
    public final ItemSbpInfoRowBinding sbpPaymentLinkInfoLinkType;
    @NonNull
    public final ItemSbpInfoRowBinding sbpPaymentLinkInfoVatRate;
    @NonNull
    public final ItemSbpInfoRowBinding sbpPaymentLinkInfoUrl;
    @NonNull
    public final ItemSbpInfoRowBinding sbpPaymentLinkInfoAccount;
    @NonNull
    public final ItemSbpInfoRowBinding sbpPaymentLinkInfoAmount;
    @NonNull
    public final ItemSbpInfoRowBinding sbpPaymentLinkInfoAmountWithoutVat;
    @NonNull
    public final ItemSbpInfoRowBinding sbpPaymentLinkInfoPaymentPurpose;
    @NonNull
    public final ItemSbpInfoRowBinding sbpPaymentLinkInfoMerchantName;
    @NonNull
    public final ItemSbpInfoRowBinding sbpPaymentLinkInfoExpirationDate;
    @NonNull
    public final ItemSbpInfoRowBinding sbpPaymentLinkInfoWebhookId;
    @NonNull
    public final ItemSbpInfoRowBinding sbpPaymentLinkInfoRedirectUrl;
    @NonNull
    public final FrameLayout flQrCode;
    @NonNull
    public final ImageView sbpPaymentLinkInfoQr;
    @NonNull
    public final Button btnSend;

    public FragmentSbpB2bPaymentLinkViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.sbpPaymentLinkInfoAppbar = root.findViewById(R.id.sbp_payment_link_info_appbar);
        this.sbpPaymentLinkInfoStatus = root.findViewById(R.id.sbp_payment_link_info_status);
        this.sbpPaymentLinkInfoLinkType = ItemSbpInfoRowBinding.bind(root.findViewById(R.id.sbp_payment_link_info_link_type));
        this.sbpPaymentLinkInfoVatRate = ItemSbpInfoRowBinding.bind(root.findViewById(R.id.sbp_payment_link_info_vat_rate));
        this.sbpPaymentLinkInfoUrl = ItemSbpInfoRowBinding.bind(root.findViewById(R.id.sbp_payment_link_info_url));
        this.sbpPaymentLinkInfoAccount = ItemSbpInfoRowBinding.bind(root.findViewById(R.id.sbp_payment_link_info_account));
        this.sbpPaymentLinkInfoAmount = ItemSbpInfoRowBinding.bind(root.findViewById(R.id.sbp_payment_link_info_amount));
        this.sbpPaymentLinkInfoAmountWithoutVat = ItemSbpInfoRowBinding.bind(root.findViewById(R.id.sbp_payment_link_info_amount_without_vat));
        this.sbpPaymentLinkInfoPaymentPurpose = ItemSbpInfoRowBinding.bind(root.findViewById(R.id.sbp_payment_link_info_payment_purpose));
        this.sbpPaymentLinkInfoMerchantName = ItemSbpInfoRowBinding.bind(root.findViewById(R.id.sbp_payment_link_info_merchant_name));
        this.sbpPaymentLinkInfoExpirationDate = ItemSbpInfoRowBinding.bind(root.findViewById(R.id.sbp_payment_link_info_expiration_date));
        this.sbpPaymentLinkInfoWebhookId = ItemSbpInfoRowBinding.bind(root.findViewById(R.id.sbp_payment_link_info_webhook_id));
        this.sbpPaymentLinkInfoRedirectUrl = ItemSbpInfoRowBinding.bind(root.findViewById(R.id.sbp_payment_link_info_redirect_url));
        this.flQrCode = root.findViewById(R.id.fl_qr_code);
        this.sbpPaymentLinkInfoQr = root.findViewById(R.id.sbp_payment_link_info_qr);
        this.btnSend = root.findViewById(R.id.btn_send);
        setRootTag(root);
    }

    @NonNull
    public static FragmentSbpB2bPaymentLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpB2bPaymentLinkViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_sbp_b2b_payment_link_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSbpB2bPaymentLinkViewBinding bind(@NonNull View view) {
        return (FragmentSbpB2bPaymentLinkViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_sbp_b2b_payment_link_view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
