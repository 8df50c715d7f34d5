package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.account.ClientInfo;

import kotlin.collections.CollectionsKt;

/**
 * Same body as ClientAccountsMapper: each account's statement accounts, in account order, go to
 * CollectionsKt.flatten to build the returned list. The ConstructorPayer path uses this class.
 */
final class ClientAccountsMapperFilteredPayer extends Lambda<List<? extends ClientInfo.Account.StatementAccount>> implements Function1<ClientInfo, List<? extends ClientInfo.Account.StatementAccount>> {
    public static final ClientAccountsMapperFilteredPayer INSTANCE = new ClientAccountsMapperFilteredPayer();

    ClientAccountsMapperFilteredPayer() {
        super(1);
    }

    @Override
    public final List<ClientInfo.Account.StatementAccount> invoke(ClientInfo clientInfo) {
        Iterable<ClientInfo.Account> iterable = (Iterable) clientInfo.getAccounts();
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ClientInfo.Account account : iterable) {
            arrayList.add(account.getStatementAccounts());
        }
        return CollectionsKt.flatten(arrayList);
    }
}
