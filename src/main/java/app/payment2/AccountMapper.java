/*
 * Maps a raw account list to adapter items by calling mapList on the AccountSelectItemMapper it
 * holds as receiver. loadAccounts applies it inside Single.map.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;

import app.accounts.select.AccountSelectItemMapper;
import app.accounts.select.SelectAccountDelegateAdapterItem;

import java.util.List;
import internal.FunctionReferenceImpl;

final class AccountMapper extends FunctionReferenceImpl implements Function1 {
    AccountMapper(Object mapper) {
        super(1, mapper, AccountSelectItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object o) {
        return i((List) o);
    }

    public final List<SelectAccountDelegateAdapterItem> i(List p0) {
        return ((AccountSelectItemMapper) receiver).mapList(p0);
    }
}
