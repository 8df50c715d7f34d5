/*
 * Adapts a receiver object into a one-argument function: each invoke rejects a null
 * CreditResponse, casts the receiver to InvoiceMapper and returns its ProductData.
 * CreditInfoRepository creates one per lookup and applies it to the credit response.
 */
package app.documents3;

import api.response.CreditResponse;

import app.account.ProductData;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapper2.InvoiceMapper;

/**
 * Lets InvoiceMapper.map be passed where an Function1 from CreditResponse to ProductData is expected.
 */
final class CreditInfoMapperFunction extends FunctionReferenceImpl implements Function1<CreditResponse, ProductData> {
    CreditInfoMapperFunction(Object obj) {
        super(1, obj, InvoiceMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CreditResponse;)Lcom/melrinia/mobile/domain/model/CreditInfoModel;", 0);
    }

    @Override // Function1
    public final ProductData invoke(CreditResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is cast on each call, so a receiver that is not an InvoiceMapper fails only
        // when invoked, with ClassCastException.
        return ((InvoiceMapper) this.receiver).map(p0);
    }
}
