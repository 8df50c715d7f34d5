/*
 * Reloads the QR code for a customer once the Boolean from the interactor's isEnabled is known,
 * and rebuilds the triple of customer, QR code and bank name from it. It fetches the report map
 * for the presenter's current QR id and maps it into a ThesaurusSbpQrCodeItem with a
 * QrPaymentInfoMapper built from that Boolean. QrRefPairFunction then wraps the new item with the
 * captured customer and bank name. It runs inside CustomerRefRouter's flatMap, so the report
 * request starts only after isEnabled succeeds, and a failure in either request fails the whole
 * customer load.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import merchant.customer.model.MerchantCustomerItemModel;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import qr.payment.mapping.QrPaymentInfoMapper;

import app.thesaurus.qr.ThesaurusSbpQrCodeItem;

final class PermissionCheckFunction extends Lambda<SingleSource<? extends Triple<? extends MerchantCustomerItemModel, ? extends ThesaurusSbpQrCodeItem, ? extends String>>>
        implements Function1<Boolean, SingleSource<? extends Triple<? extends MerchantCustomerItemModel, ? extends ThesaurusSbpQrCodeItem, ? extends String>>> {

    final SbpCustomerViewPresenter presenter;

    final MerchantCustomerItemModel customer;

    final String bankName;

    PermissionCheckFunction(SbpCustomerViewPresenter sbpCustomerViewPresenter, MerchantCustomerItemModel merchantCustomerItemModel, String str) {
        super(1);
        this.presenter = sbpCustomerViewPresenter;
        this.customer = merchantCustomerItemModel;
        this.bankName = str;
    }

    /**
     * Bridges the Rx map callback to the Kotlin mapper and casts the result to the QR item type.
     */
    private static final ThesaurusSbpQrCodeItem invoke$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (ThesaurusSbpQrCodeItem) tmp0.invoke(p0);
    }

    private static final Triple invoke$lambda$1(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Triple) tmp0.invoke(p0);
    }

    @Override
    public final SingleSource<? extends Triple<MerchantCustomerItemModel, ThesaurusSbpQrCodeItem, String>> invoke(Boolean haseBasePermission) {
        Intrinsics.checkNotNullParameter(haseBasePermission, "haseBasePermission");
        // The id is read from the presenter when invoke runs, so it is the QR code the screen
        // currently shows.
        Single reportMap = SbpCustomerViewPresenter.access$getInteractor(this.presenter).getReportMap(SbpCustomerViewPresenter.access$getThesaurusQrCodeModel(this.presenter).getId());
        // A new QrPaymentInfoMapper is built on every call, with the Boolean passed to its
        // constructor.
        Function1 qrMapFunction = new ThesaurusQrMapFunction(new QrPaymentInfoMapper(haseBasePermission));
        Single qrCode = reportMap.map(o -> invoke$lambda$0(qrMapFunction, o));
        Function1 qrRefPairFunction = new QrRefPairFunction(this.customer, this.bankName);
        return qrCode.map(o -> invoke$lambda$1(qrRefPairFunction, o));
    }
}
