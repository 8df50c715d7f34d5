package account.selection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;


import java.util.ArrayList;
import java.util.List;

import app.account.AccountItemInfo;
import app.account.ClientInfo;

import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

final class DefaultAccountMapper extends Lambda implements Function2 {
    public static final DefaultAccountMapper INSTANCE = new DefaultAccountMapper();

    DefaultAccountMapper() {
        super(2);
    }

    /**
     * Returns one pair per account, in input order. Only accounts whose id Intrinsics.areEqual matches with the
     * default's account id carry defaultAccountId; all others get AccountItemInfo.Empty.INSTANCE.
     * Empty input gives an empty list.
     */
    public final List<kotlin.Pair<ClientInfo.Account.StatementAccount, AccountItemInfo>> invoke(List<ClientInfo.Account.StatementAccount> accounts, AccountItemInfo defaultAccountId) {
        Iterable<ClientInfo.Account.StatementAccount> iterable = accounts;
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ClientInfo.Account.StatementAccount statementAccount : iterable) {
            arrayList.add(TuplesKt.to(statementAccount, Intrinsics.areEqual(statementAccount.getId(), defaultAccountId.getAccountId()) ? defaultAccountId : AccountItemInfo.Empty.INSTANCE));
        }
        return arrayList;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((List) o, (AccountItemInfo) o1);
    }
}
