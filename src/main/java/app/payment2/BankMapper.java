/*
 * Wraps PaymentMapper as a one-argument Kotlin function so that an Rx map step can convert account
 * lists. The generic invoke casts its argument to a list of accounts. The typed invoke rejects a
 * null list before calling mapList on the bound receiver.
 */
package app.payment2;

import app.account.ClientInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mapping2.PaymentMapper;

import model.AccountListItem;

/**
 * Bound reference to PaymentMapper.map. It turns the account list from CurrencyBanksUseCase into
 * AccountListItem entries.
 */
final class BankMapper extends FunctionReferenceImpl implements Function1 {
    BankMapper(Object obj) {
        // Arity 1, bound to the receiver object passed in, which invoke casts to PaymentMapper.
        super(1, obj, PaymentMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List<ClientInfo.Account>) obj);
    }

    public final List<AccountListItem> invoke(List<ClientInfo.Account> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((PaymentMapper) this.receiver).mapList(p0);
    }
}
