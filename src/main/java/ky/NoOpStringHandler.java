/*
 * A shared string listener that only rejects null and returns Unit; the adapter uses it as the
 * default unavailable-click listener until another is set.
 */
package ky;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpStringHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public static final NoOpStringHandler INSTANCE = new NoOpStringHandler();

    NoOpStringHandler() {
        super(1);
    }

    public final void ignore(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Unit invoke(String str) {
        ignore(str);
        return Unit.INSTANCE;
    }
}
