/*
 * A do-nothing visibility listener that OperatorPreviewAdapter starts with, shared as one
 * arity-one Lambda instance.
 */
package app.chat.adapters;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OperatorNoOpVisibilityListenerPreview extends Lambda implements Function1 {
    public static final OperatorNoOpVisibilityListenerPreview instance = new OperatorNoOpVisibilityListenerPreview();

    public final void accept(boolean visible) {
    }

    OperatorNoOpVisibilityListenerPreview() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // Unboxing makes a null argument throw; true and false are both ignored.
        accept((Boolean) value);
        return Unit.INSTANCE;
    }
}
