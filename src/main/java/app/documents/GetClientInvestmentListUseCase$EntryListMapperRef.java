/*
 * Bound function reference that forwards an InvestmentsResponse to the map method of the
 * EntryListMapper given at construction. It returns the resulting list of Investment items.
 */
package app.documents;

import api.response.InvestmentsResponse;

import app.account.Investment;

import java.util.List;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapper2.EntryListMapper;

final class GetClientInvestmentListUseCase$EntryListMapperRef extends FunctionReferenceImpl implements Function1<InvestmentsResponse, List<? extends Investment>> {
    GetClientInvestmentListUseCase$EntryListMapperRef(Object obj) {
        // The obj passed here becomes the receiver that invoke casts to EntryListMapper. Any other
        // type fails with ClassCastException on the first call.
        super(1, obj, EntryListMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/InvestmentsListResponse;)Ljava/util/List;", 0);
    }

    @Override
    public final List<Investment> invoke(InvestmentsResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((EntryListMapper) this.receiver).map(p0);
    }
}
