/*
 * Wraps TreasuryAccountMapper.map as a one-argument Function1 so it can be passed to an Rx map
 * step. It turns a list of treasury account responses into EksAccount objects through the mapper
 * object bound when the wrapper is built.
 */
package app.documents;

import api.response.TreasuryAccountResponse;
import account.EksAccount;
import mapper2.TreasuryAccountMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class AccountsMapper extends FunctionReferenceImpl implements Function1 {
    AccountsMapper(Object obj) {
        // The arity is 1 and obj is the bound receiver; mapAccounts later casts that receiver back
        // to TreasuryAccountMapper, so obj must be one.
        super(1, obj, TreasuryAccountMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override // Function1
    public Object invoke(Object o) {
        return mapAccounts((List) o);
    }

    public final List<EksAccount> mapAccounts(List<TreasuryAccountResponse> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "p0");
        return ((TreasuryAccountMapper) this.receiver).map(accounts);
    }
}
