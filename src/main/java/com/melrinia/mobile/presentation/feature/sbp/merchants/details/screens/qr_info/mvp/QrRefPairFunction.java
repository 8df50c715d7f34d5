/*
 * Builds the final triple of customer, QR code and bank name once a reloaded QR code item arrives.
 * The customer and bank name are the ones captured when the reload started.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import merchant.customer.model.MerchantCustomerItemModel;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.thesaurus.qr.ThesaurusSbpQrCodeItem;

final class QrRefPairFunction extends Lambda<Triple<? extends MerchantCustomerItemModel, ? extends ThesaurusSbpQrCodeItem, ? extends String>>
        implements Function1<ThesaurusSbpQrCodeItem, Triple<? extends MerchantCustomerItemModel, ? extends ThesaurusSbpQrCodeItem, ? extends String>> {

    final MerchantCustomerItemModel customer;

    /**
     * May be null when the customer's status led to no bank lookup; it is copied into the triple
     * as it is.
     */
    final String bankName;

    QrRefPairFunction(MerchantCustomerItemModel merchantCustomerItemModel, String str) {
        super(1);
        this.customer = merchantCustomerItemModel;
        this.bankName = str;
    }

    @Override
    public final Triple<MerchantCustomerItemModel, ThesaurusSbpQrCodeItem, String> invoke(ThesaurusSbpQrCodeItem qrRefModel) {
        // A null item fails here before the triple is built.
        Intrinsics.checkNotNullParameter(qrRefModel, "qrRefModel");
        return new Triple<>(this.customer, qrRefModel, this.bankName);
    }
}
