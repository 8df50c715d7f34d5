/*
 * Turns a ClientInfo into one flat list holding the statement accounts of all its accounts, in
 * account order. The presenter maps its loaded account info through the shared INSTANCE. Example:
 * accounts holding 2 and 3 statement accounts give a 5-element list, and no accounts give an empty
 * list.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.account.ClientInfo;

import kotlin.collections.CollectionsKt;

final class AccountListMapper extends Lambda<List<? extends ClientInfo.Account.StatementAccount>>
        implements Function1<ClientInfo, List<? extends ClientInfo.Account.StatementAccount>> {
    public static final AccountListMapper INSTANCE = new AccountListMapper();

    AccountListMapper() {
        super(1);
    }

    @Override
    public final List<ClientInfo.Account.StatementAccount> invoke(ClientInfo clientInfo) {
        Iterable<ClientInfo.Account> accounts = (Iterable) clientInfo.getAccounts();
        // The list is presized with the account count, or with 10 when the Iterable is not a
        // Collection.
        Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (ClientInfo.Account account : accounts) {
            collection.add(account.getStatementAccounts());
        }
        return CollectionsKt.flatten(collection);
    }

}
