/*
 * Function object that hands a credit response to the map method of the InvoiceMapper passed as
 * receiver and returns the resulting ProductData. getConversation creates one per call to convert
 * the loaded credit.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import api.response.CreditResponse;

import mapper2.InvoiceMapper;
import app.account.ProductData;

final class CreditInfoMapper extends FunctionReferenceImpl implements Function1<CreditResponse, ProductData> {
    CreditInfoMapper(Object receiver) {
        super(1, receiver, InvoiceMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CreditResponse;)Lcom/melrinia/mobile/domain/model/CreditInfoModel;", 0);
    }

    @Override
    public final ProductData invoke(CreditResponse creditResponse) {
        return ((InvoiceMapper) receiver).map(creditResponse);
    }
}
