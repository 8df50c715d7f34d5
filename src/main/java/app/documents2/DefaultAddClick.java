/*
 * Shared do-nothing zero-argument callback. DocumentsAdapter starts with it, so the add button
 * does nothing until setOnAddClick supplies a listener.
 */
package app.documents2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultAddClick extends Lambda<Unit> implements Function0<Unit> {

    public static final DefaultAddClick INSTANCE = new DefaultAddClick();

    DefaultAddClick() {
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
