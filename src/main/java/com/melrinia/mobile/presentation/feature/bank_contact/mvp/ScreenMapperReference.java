/*
 * Wraps BankContactMapper's map method as a Function1, so the presenter can hand it to Single.map.
 * The mapper passed to the constructor becomes the bound receiver. It is cast back and called on
 * each invoke, and a null input is rejected first.
 */
package com.melrinia.mobile.presentation.feature.bank_contact.mvp;

import app.account.EnvironmentInfoModel;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import screenmapper.BankContactMapper;

import screenmodel.BankContactScreenModel;

final class ScreenMapperReference extends FunctionReferenceImpl implements Function1<EnvironmentInfoModel,BankContactScreenModel> {

    ScreenMapperReference(Object receiver) {
        // Arity, receiver, owner class, name and JVM signature describe the reference; invoke
        // itself only uses the stored receiver.
        super(1, receiver, BankContactMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/EnvironmentInfoModel;)Lcom/melrinia/mobile/presentation/feature/bank_contact/model/BankContactScreenModel;", 0);
    }

    @Override
    public final BankContactScreenModel invoke(EnvironmentInfoModel p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((BankContactMapper) this.receiver).map(p0);
    }
}
