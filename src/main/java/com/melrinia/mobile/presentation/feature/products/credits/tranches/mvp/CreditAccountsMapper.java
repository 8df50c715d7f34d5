/*
 * Turns client info into one flat list of statement accounts. It takes each account's
 * statement-account list and joins them in account order. It keeps no state and is shared through
 * INSTANCE. For accounts holding [s1, s2] and [] the result is [s1, s2]; with no accounts the
 * result is an empty list.
 */
package com.melrinia.mobile.presentation.feature.products.credits.tranches.mvp;

import app.account.ClientInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

final class CreditAccountsMapper extends Lambda<List<? extends ClientInfo.Account.StatementAccount>> implements Function1<ClientInfo, List<? extends ClientInfo.Account.StatementAccount>> {
    public static final CreditAccountsMapper INSTANCE = new CreditAccountsMapper();

    CreditAccountsMapper() {
        super(1);
    }

    @Override
    public final List<ClientInfo.Account.StatementAccount> invoke(ClientInfo accounts) {
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        Iterable accountList = (Iterable) accounts.getAccounts();
        // The intermediate list is presized to the account count when getAccounts returns a
        // Collection, and to 10 otherwise.
        Collection destination = (new ArrayList(CollectionsKt.collectionSizeOrDefault(accountList, 10)));
        Iterator iterator = accountList.iterator();

        while (iterator.hasNext()) {
            ClientInfo.Account account = (ClientInfo.Account) iterator.next();
            destination.add(account.getStatementAccount());
        }

        // flatten concatenates the per-account lists without removing duplicates.
        return CollectionsKt.flatten((Iterable) ((List) destination));
    }
}
