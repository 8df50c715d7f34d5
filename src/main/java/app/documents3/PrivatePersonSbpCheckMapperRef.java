/*
 * Adapts PrivatePersonSbpCheckMapper.map to a typed Function1. SbpTransferInteractor.getSettings
 * uses it to turn the B2cTransferResponse into a PrivatePersonSbpCheckModel.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import model.PrivatePersonSbpCheckModel;

import api.response.B2cTransferResponse;

import sbpmapper.PrivatePersonSbpCheckMapper;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

final class PrivatePersonSbpCheckMapperRef extends FunctionReferenceImpl implements Function1<B2cTransferResponse, PrivatePersonSbpCheckModel> {
    PrivatePersonSbpCheckMapperRef(Object obj) {
        // The receiver must be a PrivatePersonSbpCheckMapper, because invoke casts it; a null
        // response is rejected before the mapper is called.
        super(1, obj, PrivatePersonSbpCheckMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/CheckB2cSbpTransferResponse;)Lcom/melrinia/mobile/domain/model/PrivatePersonSbpCheckModel;", 0);
    }

    @Override
    public final PrivatePersonSbpCheckModel invoke(B2cTransferResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((PrivatePersonSbpCheckMapper) receiver).map(p0);
    }
}
