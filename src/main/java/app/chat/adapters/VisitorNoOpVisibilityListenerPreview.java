/*
 * A do-nothing visibility listener that VisitorPreviewAdapter starts with, shared as one arity-one
 * Lambda instance.
 */
package app.chat.adapters;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class VisitorNoOpVisibilityListenerPreview extends Lambda implements Function1 {
    public static final VisitorNoOpVisibilityListenerPreview instance = new VisitorNoOpVisibilityListenerPreview();

    public final void accept(boolean visible) {
    }

    VisitorNoOpVisibilityListenerPreview() {
        super(1);
    }

    @Override
    public Object invoke(Object value) {
        // Unboxing makes a null argument throw; true and false are both ignored.
        accept((Boolean) value);
        return Unit.INSTANCE;
    }
}
