/*
 * Merges the three results of a Single.zip into one Triple for the main screen. The client info
 * and the environment UI model pass through unchanged, and each domain Client in the list is
 * mapped to a ClientModel. The generic types are only reached through casts, so the zip must
 * supply the client info, then the client list, then the UI model.
 */
package com.melrinia.mobile.presentation.feature.more.mvp;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.account.Client;
import app.account.ClientInfo;

import com.melrinia.mobile.presentation.feature.more.model.EnvironmentInfoUiModel;

import converter.ClientModelMapper;

import kotlin.Triple;

import io.reactivex.functions.Function3;

import kotlin.collections.CollectionsKt;

public final class EnvironmentZipCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        EnvironmentInfoUiModel uiModel = (EnvironmentInfoUiModel) t3;
        List clients = (List) t2;
        ClientInfo clientInfo = (ClientInfo) t1;
        Iterable iterable = (Iterable) clients;
        // Capacity comes from the list's size, or 10 for a plain iterable. Mapping keeps the
        // source order, so three clients give three models in the same three positions.
        Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Client client = (Client) it.next();
            mapped.add(ClientModelMapper.INSTANCE.map(client));
        }
        return (R) new Triple<>(clientInfo, mapped, uiModel);
    }
}
