package app.documents;

import api.response.AccountResponse;
import app.account.DocumentViewButtonsBinding;
import mapper2.LimitMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class AccountsMapper extends FunctionReferenceImpl implements Function1 {
    AccountsMapper(Object obj) {
        super(1, obj, LimitMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override // dl0.Function1
    public Object invoke(Object o) {
        return mapAccounts((List) o);
    }

    public final List<DocumentViewButtonsBinding> mapAccounts(List<AccountResponse> accounts) {
        Intrinsics.checkNotNullParameter(accounts, "p0");
        return ((LimitMapper) this.receiver).map(accounts);
    }
}
