/*
 * Adapts EnvironmentInfoMapper.map into a Kotlin Function1 so that an Rx map step can call it. The
 * constructor binds the receiver object, and invoke null-checks its input and forwards it to map
 * on that receiver. MorePresenter uses this adapter in loadEnvironmentForSession.
 */
package com.melrinia.mobile.presentation.feature.more.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import com.melrinia.mobile.presentation.feature.more.mapper.EnvironmentInfoMapper;

import app.account.EnvironmentInfoModel;

import com.melrinia.mobile.presentation.feature.more.model.EnvironmentInfoUiModel;

final class EnvironmentInfoMapperForSession extends FunctionReferenceImpl implements Function1<EnvironmentInfoModel, EnvironmentInfoUiModel> {
    EnvironmentInfoMapperForSession(Object obj) {
        // The arguments record arity 1, the bound receiver, and the owner, name and signature of
        // the referenced map method.
        super(1, obj, EnvironmentInfoMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;)Lcom/melrinia/mobile/presentation/feature/more/model/EnvironmentInfoUiModel;", 0);
    }

    @Override
    public final EnvironmentInfoUiModel invoke(EnvironmentInfoModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is cast on every call, so an object that is not an EnvironmentInfoMapper
        // fails with ClassCastException on the first invoke.
        return ((EnvironmentInfoMapper) this.receiver).map(p0);
    }
}
