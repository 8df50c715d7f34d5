/*
 * Flattens a ClientInfo into statement accounts for the SBP B2B pipeline, ahead of
 * ActiveAccountsFilter.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.account.ClientInfo;

import kotlin.collections.CollectionsKt;

final class ClientAccountsMapperSbp extends Lambda<List<? extends ClientInfo.Account.StatementAccount>> implements Function1<ClientInfo, List<? extends ClientInfo.Account.StatementAccount>> {
    public static final ClientAccountsMapperSbp INSTANCE = new ClientAccountsMapperSbp();

    ClientAccountsMapperSbp() {
        super(1);
    }

    @Override
    public final List<ClientInfo.Account.StatementAccount> invoke(ClientInfo clientInfo) {
        Iterable<ClientInfo.Account> iterable = (Iterable) clientInfo.getAccounts();
        // Capacity is the account count when getAccounts() is a Collection, otherwise 10. The
        // result lists the accounts in iteration order, each contributing its statement accounts
        // in their own order.
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ClientInfo.Account account : iterable) {
            arrayList.add(account.getStatementAccounts());
        }
        return CollectionsKt.flatten(arrayList);
    }
}
