/*
 * Provides one shared callback that accepts a Boolean and ignores it; VisitorMessageDelegate uses
 * it as its toggleListener until another is set.
 */
package app.chat.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// No-op default for the visitor message toggle callback.
final class DefaultVisitorToggleAction extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public static final DefaultVisitorToggleAction INSTANCE = new DefaultVisitorToggleAction();

    DefaultVisitorToggleAction() {
        super(1);
    }

    public final void handle(boolean it) {
    }

    @Override
    public Unit invoke(Boolean it) {
        // A null Boolean throws here on unboxing before handle runs.
        handle(it);
        return Unit.INSTANCE;
    }
}
