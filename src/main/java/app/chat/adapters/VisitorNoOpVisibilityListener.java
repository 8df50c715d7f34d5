/*
 * A do-nothing visibility listener and VisitorFileAdapter's default, shared as one arity-one
 * Lambda instance.
 */
package app.chat.adapters;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class VisitorNoOpVisibilityListener extends Lambda implements Function1 {
    public static final VisitorNoOpVisibilityListener instance = new VisitorNoOpVisibilityListener();

    public final void accept(boolean visible) {
    }

    VisitorNoOpVisibilityListener() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // Unboxing makes a null argument throw; any Boolean is ignored.
        accept((Boolean) value);
        return Unit.INSTANCE;
    }
}
