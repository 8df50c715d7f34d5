/*
 * Adapts UserMapper.map to a typed Function1 from EnvironmentInfoResponse to EnvironmentInfoModel;
 * ConfirmationInteractor.getCount uses it as the first map step on the environment-info response.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import mapper2.UserMapper;

import app.account.EnvironmentInfoModel;

import api.response.publc.EnvironmentInfoResponse;
import kotlin.jvm.internal.Intrinsics;
import internal.FunctionReferenceImpl;

final class EnvironmentInfoMapperRef extends FunctionReferenceImpl implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    EnvironmentInfoMapperRef(Object obj) {
        // The receiver must be a UserMapper, because invoke casts it before delegating; a null
        // response is rejected before the mapper runs.
        super(1, obj, UserMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    @Override
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((UserMapper) receiver).map(p0);
    }
}
