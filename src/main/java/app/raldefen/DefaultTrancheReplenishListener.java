/*
 * Supplies a shared no-op callback taking one CardProduct; TrancheFeedAdapter holds it as its
 * replenish listener until setReplenishListener replaces it.
 */
package app.raldefen;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.product.CardProduct;

import kotlin.Unit;

final class DefaultTrancheReplenishListener extends Lambda implements Function1 {
    public static final DefaultTrancheReplenishListener INSTANCE = new DefaultTrancheReplenishListener();

    DefaultTrancheReplenishListener() {
        // Arity 1 matches the single CardProduct parameter that invoke accepts.
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((CardProduct) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(CardProduct it) {
        // По умолчанию ничего не делает.
    }
}
