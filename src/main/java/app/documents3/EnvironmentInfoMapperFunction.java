/*
 * Adapts a receiver object into a one-argument function that rejects a null
 * EnvironmentInfoResponse, casts the receiver to UserMapper and returns its EnvironmentInfoModel.
 * UnauthEnvironmentRepository applies it to the environment-info response.
 */
package app.documents3;

import app.account.EnvironmentInfoModel;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapper2.UserMapper;

import api.response.publc.EnvironmentInfoResponse;

/**
 * Lets UserMapper.map be passed where an Function1 from EnvironmentInfoResponse to EnvironmentInfoModel
 * is expected.
 */
final class EnvironmentInfoMapperFunction extends FunctionReferenceImpl implements Function1<EnvironmentInfoResponse, EnvironmentInfoModel> {
    EnvironmentInfoMapperFunction(Object obj) {
        super(1, obj, UserMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/publc/EnvironmentInfoResponse;)Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;", 0);
    }

    @Override // Function1
    public final EnvironmentInfoModel invoke(EnvironmentInfoResponse p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // A receiver of another type fails here with ClassCastException, not when the function is
        // constructed.
        return ((UserMapper) this.receiver).map(p0);
    }
}
