/*
 * Adapts ResponseMapper.map to a typed Function1 from the visitor response to VisitorModel.
 * MainInteractor.startSession uses it before pairing the visitor with the push token and
 * serialising it.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import mapper2.ResponseMapper;

import app.account.VisitorModel;

import api.response.WebimVisitor;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

final class VisitorMapperRef extends FunctionReferenceImpl implements Function1<WebimVisitor, VisitorModel> {
    VisitorMapperRef(Object obj) {
        super(1, obj, ResponseMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/WebimVisitor;)Lcom/melrinia/mobile/domain/model/VisitorModel;", 0);
    }

    @Override
    public final VisitorModel invoke(WebimVisitor p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ResponseMapper) receiver).map(p0);
    }
}
