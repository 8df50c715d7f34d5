/*
 * Adapts an AccountSelectItemMapper into a Kotlin Function1 so that AccountSelectionPresenter can
 * pass it to an RxJava map step. Each call turns a list of statement-account and item-info pairs
 * into adapter items by delegating to the bound receiver's mapList.
 */
package app.payment2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Pair;

import app.account.AccountItemInfo;
import app.account.ClientInfo;

import app.accounts.select.AccountSelectItemMapper;
import app.accounts.select.SelectAccountDelegateAdapterItem;

final class AccountDtoMapper extends FunctionReferenceImpl implements Function1 {
    AccountDtoMapper(Object receiver) {
        super(1, receiver, AccountSelectItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // This is the untyped entry point for callers that hold the mapper as a plain Function1,
        // and the cast assumes a List argument.
        return invoke((List) obj);
    }

    public final List<SelectAccountDelegateAdapterItem> invoke( List<? extends Pair<ClientInfo.Account.StatementAccount, ? extends AccountItemInfo>> value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        // The receiver is the mapper given to the constructor.
        return ((AccountSelectItemMapper) receiver).mapList(value);
    }


}
