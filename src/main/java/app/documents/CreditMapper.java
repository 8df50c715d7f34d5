/*
 * Function wrapper that converts a list of CreditResponse into ProductData by calling mapList on
 * the InvoiceMapper instance held as its receiver. CreditsFetcher uses it as its first map step.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.account.ProductData;

import api.response.CreditResponse;

import mapper2.InvoiceMapper;

import java.util.List;

final class CreditMapper extends FunctionReferenceImpl implements Function1 {
    CreditMapper(Object obj) {
        super(1, obj, InvoiceMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The untyped invoke casts its argument to List and forwards it, so any argument that is
        // not a list fails with ClassCastException.
        return invoke((List) obj);
    }

    public final List<ProductData> invoke(List<CreditResponse> list) {
        Intrinsics.checkNotNullParameter(list, "p0");
        return ((InvoiceMapper) this.receiver).mapList(list);
    }
}
