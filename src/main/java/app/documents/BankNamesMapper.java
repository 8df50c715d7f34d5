/*
 * Flattens a list of bank accounts into one list of all their statement accounts, ordered by bank
 * and then by account. It holds no state, so the single INSTANCE serves every call.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.account.ClientInfo;

import kotlin.collections.CollectionsKt;

final class BankNamesMapper extends Lambda implements Function1 {
    public static final BankNamesMapper INSTANCE = new BankNamesMapper();

    BankNamesMapper() {
        super(1);
    }

    public final List<ClientInfo.Account.StatementAccount> invoke(List<ClientInfo.Account> list) {
        Intrinsics.checkNotNullParameter(list, "banks");
        Iterable<ClientInfo.Account> iterable = list;
        // The list is pre-sized to the bank count, or 10 when the size is unknown. Each element is
        // one bank's statement-account list, and flatten concatenates them, so a bank with no
        // statement accounts adds nothing.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ClientInfo.Account account : iterable) {
            arrayList.add(account.getStatementAccounts());
        }
        return CollectionsKt.flatten(arrayList);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
