/*
 * Function wrapper that turns one CreditPaymentListResponse into a list of PaymentItemModel by
 * calling map on its BalanceListMapper receiver. CreditRightsMapper applies it to each payments
 * response before pairing the result with its credit.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.account.PaymentItemModel;

import api.response.CreditPaymentListResponse;

import mapper2.BalanceListMapper;

import java.util.List;

final class CreditPaymentsMapper extends FunctionReferenceImpl implements Function1<CreditPaymentListResponse, List<? extends PaymentItemModel>> {
    CreditPaymentsMapper(Object obj) {
        super(1, obj, BalanceListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CreditPaymentListResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<PaymentItemModel> invoke(CreditPaymentListResponse creditPaymentListResponse) {
        Intrinsics.checkNotNullParameter(creditPaymentListResponse, "p0");
        // The receiver is the object given to the constructor and is cast on every call, so it
        // must be a BalanceListMapper.
        return ((BalanceListMapper) this.receiver).map(creditPaymentListResponse);
    }
}
