/*
 * Adapts UserMapper's map method into a one-argument function that turns an
 * EnvironmentInfoResponse into an EnvironmentInfoModel, for use in a stream's map step.
 */
package app.documents;

import app.account.EnvironmentInfoModel;
import api.response.publc.EnvironmentInfoResponse;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import mapper2.UserMapper;

final class EnvironmentInfoMapper extends FunctionReferenceImpl implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    EnvironmentInfoMapper(Object receiver) {
        super(1, receiver, UserMapper.class, "map", "map(Lcom/example/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/example/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    @Override
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
        // Casts the stored receiver to UserMapper on every call, so a receiver of any other type
        // fails here.
        return ((UserMapper) this.receiver).map(p0);
    }
}
