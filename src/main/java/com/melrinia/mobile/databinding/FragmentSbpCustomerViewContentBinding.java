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

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

/**
 * Binding for res/layout/fragment_sbp_customer_view_content.xml.
 */
public final class FragmentSbpCustomerViewContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPaymentStatus;

    @NonNull
    public final LinearLayout layoutStatus;

    @NonNull
    public final TextView customerRefStatus;

    @NonNull
    public final PopupImageButton popupComments;

    @NonNull
    public final ItemSbpCustomerRowBinding customerRefRowCustomerId;

    @NonNull
    public final ItemSbpCustomerRowBinding customerRefRowCustomerName;

    @NonNull
    public final ItemSbpCustomerRowBinding customerRefRowCustomerBik;

    @NonNull
    public final ItemSbpCustomerRowBinding customerRefRowMerchantName;

    @NonNull
    public final ItemSbpCustomerRowBinding customerRefRowMerchantDetails;

    @NonNull
    public final ItemSbpCustomerRowBinding customerRefRowRedirectLink;

    @NonNull
    public final FrameLayout flQrCode;

    @NonNull
    public final ImageView imageViewCode;

    @NonNull
    public final ItemSbpCustomerRowBinding qrCodeArea;

    @NonNull
    public final ItemSbpCustomerRowBinding customerRefValidIn;

    private FragmentSbpCustomerViewContentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPaymentStatus, @NonNull LinearLayout layoutStatus, @NonNull TextView customerRefStatus, @NonNull PopupImageButton popupComments, @NonNull ItemSbpCustomerRowBinding customerRefRowCustomerId, @NonNull ItemSbpCustomerRowBinding customerRefRowCustomerName, @NonNull ItemSbpCustomerRowBinding customerRefRowCustomerBik, @NonNull ItemSbpCustomerRowBinding customerRefRowMerchantName, @NonNull ItemSbpCustomerRowBinding customerRefRowMerchantDetails, @NonNull ItemSbpCustomerRowBinding customerRefRowRedirectLink, @NonNull FrameLayout flQrCode, @NonNull ImageView imageViewCode, @NonNull ItemSbpCustomerRowBinding qrCodeArea, @NonNull ItemSbpCustomerRowBinding customerRefValidIn) {
        this.rootView = rootView;
        this.tvPaymentStatus = tvPaymentStatus;
        this.layoutStatus = layoutStatus;
        this.customerRefStatus = customerRefStatus;
        this.popupComments = popupComments;
        this.customerRefRowCustomerId = customerRefRowCustomerId;
        this.customerRefRowCustomerName = customerRefRowCustomerName;
        this.customerRefRowCustomerBik = customerRefRowCustomerBik;
        this.customerRefRowMerchantName = customerRefRowMerchantName;
        this.customerRefRowMerchantDetails = customerRefRowMerchantDetails;
        this.customerRefRowRedirectLink = customerRefRowRedirectLink;
        this.flQrCode = flQrCode;
        this.imageViewCode = imageViewCode;
        this.qrCodeArea = qrCodeArea;
        this.customerRefValidIn = customerRefValidIn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSbpCustomerViewContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSbpCustomerViewContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sbp_customer_view_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSbpCustomerViewContentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_payment_status;
            TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatus == null) {
                break missingId;
            }
            id = R.id.layout_status;
            LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutStatus == null) {
                break missingId;
            }
            id = R.id.customer_ref_status;
            TextView customerRefStatus = ViewBindings.findChildViewById(rootView, id);
            if (customerRefStatus == null) {
                break missingId;
            }
            id = R.id.popup_comments;
            PopupImageButton popupComments = ViewBindings.findChildViewById(rootView, id);
            if (popupComments == null) {
                break missingId;
            }
            id = R.id.customer_ref_row_customer_id;
            View customerRefRowCustomerId = ViewBindings.findChildViewById(rootView, id);
            if (customerRefRowCustomerId == null) {
                break missingId;
            }
            ItemSbpCustomerRowBinding binding_customerRefRowCustomerId = ItemSbpCustomerRowBinding.bind(customerRefRowCustomerId);
            id = R.id.customer_ref_row_customer_name;
            View customerRefRowCustomerName = ViewBindings.findChildViewById(rootView, id);
            if (customerRefRowCustomerName == null) {
                break missingId;
            }
            ItemSbpCustomerRowBinding binding_customerRefRowCustomerName = ItemSbpCustomerRowBinding.bind(customerRefRowCustomerName);
            id = R.id.customer_ref_row_customer_bik;
            View customerRefRowCustomerBik = ViewBindings.findChildViewById(rootView, id);
            if (customerRefRowCustomerBik == null) {
                break missingId;
            }
            ItemSbpCustomerRowBinding binding_customerRefRowCustomerBik = ItemSbpCustomerRowBinding.bind(customerRefRowCustomerBik);
            id = R.id.customer_ref_row_merchant_name;
            View customerRefRowMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (customerRefRowMerchantName == null) {
                break missingId;
            }
            ItemSbpCustomerRowBinding binding_customerRefRowMerchantName = ItemSbpCustomerRowBinding.bind(customerRefRowMerchantName);
            id = R.id.customer_ref_row_merchant_details;
            View customerRefRowMerchantDetails = ViewBindings.findChildViewById(rootView, id);
            if (customerRefRowMerchantDetails == null) {
                break missingId;
            }
            ItemSbpCustomerRowBinding binding_customerRefRowMerchantDetails = ItemSbpCustomerRowBinding.bind(customerRefRowMerchantDetails);
            id = R.id.customer_ref_row_redirect_link;
            View customerRefRowRedirectLink = ViewBindings.findChildViewById(rootView, id);
            if (customerRefRowRedirectLink == null) {
                break missingId;
            }
            ItemSbpCustomerRowBinding binding_customerRefRowRedirectLink = ItemSbpCustomerRowBinding.bind(customerRefRowRedirectLink);
            id = R.id.fl_qr_code;
            FrameLayout flQrCode = ViewBindings.findChildViewById(rootView, id);
            if (flQrCode == null) {
                break missingId;
            }
            id = R.id.image_view_code;
            ImageView imageViewCode = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCode == null) {
                break missingId;
            }
            id = R.id.qr_code_area;
            View qrCodeArea = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeArea == null) {
                break missingId;
            }
            ItemSbpCustomerRowBinding binding_qrCodeArea = ItemSbpCustomerRowBinding.bind(qrCodeArea);
            id = R.id.customer_ref_valid_in;
            View customerRefValidIn = ViewBindings.findChildViewById(rootView, id);
            if (customerRefValidIn == null) {
                break missingId;
            }
            ItemSbpCustomerRowBinding binding_customerRefValidIn = ItemSbpCustomerRowBinding.bind(customerRefValidIn);

            return new FragmentSbpCustomerViewContentBinding((LinearLayout) rootView, tvPaymentStatus, layoutStatus, customerRefStatus, popupComments, binding_customerRefRowCustomerId, binding_customerRefRowCustomerName, binding_customerRefRowCustomerBik, binding_customerRefRowMerchantName, binding_customerRefRowMerchantDetails, binding_customerRefRowRedirectLink, flQrCode, imageViewCode, binding_qrCodeArea, binding_customerRefValidIn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
