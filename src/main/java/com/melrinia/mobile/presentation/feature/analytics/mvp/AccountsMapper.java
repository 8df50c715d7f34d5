/*
 * Turns a ClientInfo into one flat list of statement accounts by collecting each account's
 * statement-account collection and flattening them in account order. The shared INSTANCE is the
 * first mapping step in AnalyticsPresenter.loadAnalytics.
 */
package com.melrinia.mobile.presentation.feature.analytics.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.account.ClientInfo;

import kotlin.collections.CollectionsKt;

final class AccountsMapper extends Lambda<List<ClientInfo.Account.StatementAccount>> implements Function1<ClientInfo, List<ClientInfo.Account.StatementAccount>> {
    final static AccountsMapper INSTANCE = new AccountsMapper();

    AccountsMapper() {
        super(1);
    }

    @Override
    public List<ClientInfo.Account.StatementAccount> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        Iterable<ClientInfo.Account> accounts = clientInfo.getAccounts();
        // Capacity is the account count when accounts is a Collection, otherwise 10; the list
        // holds one nested collection per account until flatten joins them.
        Collection statementAccounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        for (ClientInfo.Account account : accounts) {
            statementAccounts.add(account.getStatementAccount());
        }
        return CollectionsKt.flatten(statementAccounts);
    }
}
