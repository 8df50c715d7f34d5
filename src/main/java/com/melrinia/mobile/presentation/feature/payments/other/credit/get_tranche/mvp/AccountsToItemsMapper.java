/*
 * Turns a ClientInfo into one flat list of the statement accounts of all its accounts. One shared
 * stateless instance serves every caller.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import app.account.ClientInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;

final class AccountsToItemsMapper extends Lambda<List<? extends ClientInfo.Account.StatementAccount>> implements Function1<ClientInfo, List<? extends ClientInfo.Account.StatementAccount>> {
    public static final AccountsToItemsMapper instance = new AccountsToItemsMapper();

    AccountsToItemsMapper() {
        super(1);
    }

    @Override
    public final List<ClientInfo.Account.StatementAccount> invoke(ClientInfo accounts) {
        Iterable<ClientInfo.Account> accountList = accounts.getAccounts();
        // The list starts at the account count when the iterable is a collection, otherwise at 10.
        // Each element added is one account's own statement-account collection, so this list holds
        // collections and not accounts.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(accountList, 10));
        for (ClientInfo.Account account : accountList) {
            destination.add(account.getStatementAccount());
        }
        // flatten joins those collections in account order. A ClientInfo with no accounts gives an
        // empty list.
        return CollectionsKt.flatten(destination);
    }
}
