package app.documents3;

import app.account.EnvironmentInfoModel;

import dl0.l_2;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapper2.UserMapper;

import api.response.publc.EnvironmentInfoResponse;

/**
 * Lets UserMapper.map be passed where an l_2 from EnvironmentInfoResponse to EnvironmentInfoModel
 * is expected.
 */
final class EnvironmentInfoMapperFunction extends FunctionReferenceImpl implements l_2<EnvironmentInfoResponse, EnvironmentInfoModel> {
    EnvironmentInfoMapperFunction(Object obj) {
        super(1, obj, UserMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    @Override // dl0.l_2
    public final EnvironmentInfoModel i(EnvironmentInfoResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((UserMapper) this.receiver).map(p0);
    }
}
