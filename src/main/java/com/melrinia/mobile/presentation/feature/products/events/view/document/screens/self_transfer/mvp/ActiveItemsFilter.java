/*
 * Filters a list of statement accounts down to those that are not closed. It returns a new list in
 * the original order and leaves the input as it was. The self-transfer presenter maps its account
 * request through the shared instance before checking for emptiness.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.self_transfer.mvp;

import app.account.ClientInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Оставляет только незакрытые счета
 */
final class ActiveItemsFilter extends Lambda implements Function1 {

    public static final ActiveItemsFilter INSTANCE = new ActiveItemsFilter();

    ActiveItemsFilter() {
        super(1);
    }

    public final List<ClientInfo.Account.StatementAccount> invoke(List<ClientInfo.Account.StatementAccount> list) {
        Iterable iterable = list;
        Collection arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // An empty input, or one where every account is closed, yields an empty list, which
            // NotEmptyCheck then turns into false.
            if (!((ClientInfo.Account.StatementAccount) next).isClosed()) {
                arrayList.add(next);
            }
        }
        return (List) arrayList;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
