/*
 * Supplies a shared no-op callback taking one InvestmentItem; InvestmentFeedAdapter holds it as
 * its withdraw listener until setWithdrawListener replaces it.
 */
package app.raldefen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.product.InvestmentItem;

import kotlin.Unit;

final class DefaultWithdrawListener extends Lambda implements Function1 {
    public static final DefaultWithdrawListener INSTANCE = new DefaultWithdrawListener();

    DefaultWithdrawListener() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((InvestmentItem) obj);
        // Unit is returned because the callback has no result of its own.
        return Unit.INSTANCE;
    }

    public final void invoke(InvestmentItem it) {
        // По умолчанию ничего не делает.
    }
}
