/*
 * Collects the statement accounts for a letter, optionally limited to one bank, in account order.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.account.ClientInfo;

import kotlin.collections.CollectionsKt;

final class RecipientAccountsMapper extends Lambda<List<? extends ClientInfo.Account.StatementAccount>> implements Function1<ClientInfo, List<? extends ClientInfo.Account.StatementAccount>> {
    final AccountSelector.AccountPreparer.ForLetter $preparer;

    RecipientAccountsMapper(AccountSelector.AccountPreparer.ForLetter forLetter) {
        super(1);
        this.$preparer = forLetter;
    }

    @Override
    public final List<ClientInfo.Account.StatementAccount> invoke(ClientInfo clientInfo) {
        Collection collection;
        // With a null bankId every account is used. Otherwise only accounts whose bank id,
        // converted to text, equals it are kept.
        if (this.$preparer.getBankId() != null) {
            Iterable<ClientInfo.Account> accounts = (Iterable) clientInfo.getAccounts();
            AccountSelector.AccountPreparer.ForLetter forLetter = this.$preparer;
            collection = new ArrayList<>();
            for (Object obj : accounts) {
                // The comparison is exact text equality after String.valueOf, so bank ids written
                // differently, for example with leading zeros, do not match.
                if (Intrinsics.areEqual(String.valueOf(((ClientInfo.Account) obj).getBankId()), forLetter.getBankId())) {
                    collection.add(obj);
                }
            }
        } else {
            collection = clientInfo.getAccounts();
        }
        Iterable<ClientInfo.Account> iterable = (Iterable) collection;
        // The same flatten step as the other mappers: capacity comes from the filtered collection,
        // one list is added per account, and the lists are joined in order. A bankId that matches
        // no account gives an empty list.
        Collection arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ClientInfo.Account account : iterable) {
            arrayList.add(account.getStatementAccounts());
        }
        return CollectionsKt.flatten(arrayList);
    }
}
