/*
 * Provides one shared callback that takes a Boolean and ignores it; OperatorMessageDelegate starts
 * with it as its toggleListener.
 */
package app.chat.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// No-op default for the operator message toggle callback.
final class DefaultToggleAction extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public static final DefaultToggleAction INSTANCE = new DefaultToggleAction();

    DefaultToggleAction() {
        super(1);
    }

    public final void handle(boolean it) {
    }

    @Override
    public Unit invoke(Boolean it) {
        // A null Boolean throws here when it is unboxed for handle.
        handle(it);
        return Unit.INSTANCE;
    }
}
