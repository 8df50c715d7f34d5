package app.documents3;

import api.response.CreditResponse;

import app.account.ProductData;

import dl0.l_2;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapper2.InvoiceMapper;

/**
 * Lets InvoiceMapper.map be passed where an l_2 from CreditResponse to ProductData is expected.
 */
final class CreditInfoMapperFunction extends FunctionReferenceImpl implements l_2<CreditResponse, ProductData> {
    CreditInfoMapperFunction(Object obj) {
        super(1, obj, InvoiceMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CreditResponse;)Lcom/melrinia/mobile/domain/model/CreditInfoModel;", 0);
    }

    @Override // dl0.l_2
    public final ProductData i(CreditResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((InvoiceMapper) this.receiver).map(p0);
    }
}
