/*
 * Wraps PaymentMapper as a Function1 for the last map step in AccountListPresenter's loading
 * chain, turning client bank accounts into dropdown items through the receiver's mapList.
 */
package app.payment2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.account.ClientInfo;

import kotlin.jvm.functions.Function1;

import java.util.List;

import mapping2.PaymentMapper;

import model.AccountListItem;

final class AccountListMapper extends FunctionReferenceImpl implements Function1 {
    AccountListMapper(Object receiver) {
        super(1, receiver, PaymentMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }

    /**
     * A null list fails the parameter check before the call reaches the receiver passed to the
     * constructor.
     */
    public final List<AccountListItem> invoke(List<ClientInfo.Account> value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return ((PaymentMapper) receiver).mapList(value);
    }
}
