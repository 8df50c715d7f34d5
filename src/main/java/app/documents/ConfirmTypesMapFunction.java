/*
 * Adapts the ConfirmTypesMapper instance given to the constructor into a Function1, so
 * ConfirmTypesLoader can hand it to Single.map.
 */
package app.documents;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper.ConfirmTypesMapper;
import app.account.ConfirmTypesModel;
import api.response.ConfirmTypesResponse;

final class ConfirmTypesMapFunction extends FunctionReferenceImpl implements Function1<ConfirmTypesResponse, ConfirmTypesModel> {
    ConfirmTypesMapFunction(Object obj) {
        super(1, obj, ConfirmTypesMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/ConfirmTypesGetResponse;)Lcom/melrinia/mobile/domain/model/ConfirmTypesModel;", 0);
    }

    /**
     * Casts the stored receiver back to ConfirmTypesMapper and delegates to it, after rejecting a
     * null response.
     */
    @Override
    public final ConfirmTypesModel invoke(ConfirmTypesResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((ConfirmTypesMapper) this.receiver).map(p0);
    }
}
