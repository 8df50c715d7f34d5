/*
 * Shared do-nothing zero-argument callback. SingleButtonDialog's confirm action starts as it, so a
 * click with no listener set only dismisses.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {

    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    @SuppressWarnings("EmptyMethod")
    public final void doNothing() {}

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
