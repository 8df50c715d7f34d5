/*
 * Default row-click handler for PaymentFeedItemAdapter, so its click listener is never null before
 * a real one is set; a tap then does nothing beyond the null check.
 */
package app.feed.ui;

import app.feed.ProductEventItemModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpItemClickListener extends Lambda implements Function1 {
    public static final NoOpItemClickListener INSTANCE = new NoOpItemClickListener();

    NoOpItemClickListener() {
        super(1);
    }

    public final void invoke(ProductEventItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object item) {
        invoke((ProductEventItemModel) item);
        return Unit.INSTANCE;
    }
}
