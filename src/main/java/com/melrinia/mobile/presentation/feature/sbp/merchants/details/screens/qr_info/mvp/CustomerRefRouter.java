/*
 * Chooses which QR code goes with a loaded customer and its bank name. When reload is set and the
 * customer is waiting for binding, it asks the interactor's isEnabled first and then lets
 * PermissionCheckFunction fetch the QR code again. Otherwise the presenter's current QR code is
 * reused with no request. Either way the result is a triple of customer, QR code and bank name, in
 * that order.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import merchant.customer.model.MerchantCustomerItemModel;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.thesaurus.qr.ThesaurusSbpQrCodeItem;

import app.document.status.CustomerStatus;

final class CustomerRefRouter extends Lambda implements Function1 {

    /**
     * False for the first load started by attachView and true for loads started by reloadCustomer.
     */
    final boolean reload;

    final SbpCustomerViewPresenter presenter;

    CustomerRefRouter(boolean reload, SbpCustomerViewPresenter sbpCustomerViewPresenter) {
        super(1);
        this.reload = reload;
        this.presenter = sbpCustomerViewPresenter;
    }

    /**
     * Bridges the Rx flatMap callback to the Kotlin function and casts its result to SingleSource.
     */
    private static final SingleSource invoke$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) tmp0.invoke(p0);
    }

    // On reload a customer waiting for binding gets its QR code reloaded; otherwise the current QR code is kept.
    public final SingleSource<? extends Triple<MerchantCustomerItemModel, ThesaurusSbpQrCodeItem, String>> invoke(Pair<MerchantCustomerItemModel, String> pair) {
        Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        MerchantCustomerItemModel customer = pair.component1();
        // Null for customers whose status is neither CLIENT_BOUND nor BINDING_CANCELED, because no
        // bank lookup was made for them.
        String bankName = pair.component2();
        Single result;
        if (this.reload && customer.getStatus() == CustomerStatus.WAITING_FOR_BINDING) {
            Single basePermission = SbpCustomerViewPresenter.access$getInteractor(this.presenter).isEnabled();
            Function1 permissionCheckFunction = new PermissionCheckFunction(this.presenter, customer, bankName);
            result = basePermission.flatMap(o1 -> invoke$lambda$0(permissionCheckFunction, o1));
        } else {
            // Single.just captures the QR code when invoke runs, not when the Single is
            // subscribed.
            result = Single.just(new Triple<>(customer, SbpCustomerViewPresenter.access$getThesaurusQrCodeModel(this.presenter), bankName));
        }
        return result;
    }

    @Override
    public Object invoke(Object pair) {
        return invoke((Pair) pair);
    }
}
