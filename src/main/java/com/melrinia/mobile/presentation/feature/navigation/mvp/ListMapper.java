/*
 * Function reference that calls AccountMapper.map on the receiver given to the constructor.
 * loadAccounts passes it to Single.map to turn a List of CloudKeyModel into a List of CloudKey.
 */
package com.melrinia.mobile.presentation.feature.navigation.mvp;

import com.melrinia.mobile.presentation.feature.es.confirm.model.CloudKey;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapper.AccountMapper;

import model.CloudKeyModel;

import java.util.List;

final class ListMapper extends FunctionReferenceImpl implements Function1 {

    ListMapper(Object receiver) {
        super(1, receiver, AccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object value) {
        // Unchecked cast: a value that is not a List fails here with ClassCastException before the
        // mapper runs.
        return i((List) value);
    }

    public final List<CloudKey> i(List<CloudKeyModel> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is cast to AccountMapper on every call, so a different receiver type fails
        // only when invoked.
        return ((AccountMapper) receiver).map(p0);
    }

}
