package app.chat.adapters;

import dl0.l_2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class OperatorNoOpVisibilityListenerPreview extends Lambda implements l_2 {
    public static final OperatorNoOpVisibilityListenerPreview instance = new OperatorNoOpVisibilityListenerPreview();

    public final void accept(boolean visible) {
    }

    OperatorNoOpVisibilityListenerPreview() {
        super(1);
    }

    @Override
    public Object i(Object value) {
        // Unboxing to boolean means a null value throws NullPointerException. Any Boolean value is
        // ignored.
        accept((Boolean) value);
        return Unit.INSTANCE;
    }
}
