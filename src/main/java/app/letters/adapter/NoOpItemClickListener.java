/*
 * Supplies the listener LettersAdapter starts with, so its click handlers have a function to call
 * before any listener is set.
 */
package app.letters.adapter;

import app.merchants.model.MerchantItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Default item click handler that does nothing
final class NoOpItemClickListener extends Lambda implements Function1 {
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    NoOpItemClickListener() {
        super(1);
    }

    public final void onItemClick(MerchantItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    /**
     * Casts the argument, so anything other than a MerchantItemModel fails with
     * ClassCastException, and a null fails the check in onItemClick.
     */
    @Override
    public Object invoke(Object o) {
        onItemClick((MerchantItemModel) o);
        return Unit.INSTANCE;
    }
}
