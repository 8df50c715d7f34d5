package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.account.ClientInfo;

import kotlin.collections.CollectionsKt;

/**
 * Collects the statement accounts of every account in a ClientInfo, one list per account, and
 * CollectionsKt.flatten builds the returned list from them. Lists are added in the order getAccounts() iterates.
 */
final class ClientAccountsMapper extends Lambda<List<? extends ClientInfo.Account.StatementAccount>> implements Function1<ClientInfo, List<? extends ClientInfo.Account.StatementAccount>> {
    public static final ClientAccountsMapper INSTANCE = new ClientAccountsMapper();

    ClientAccountsMapper() {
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
