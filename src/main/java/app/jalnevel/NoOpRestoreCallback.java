/*
 * Stateless singleton that serves as the adapter's default restore-click handler. It rejects a
 * null item, ignores any other item, and its generic invoke casts the argument before returning
 * Unit.
 */
package app.jalnevel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import jalnevel.model.TaxCalendarItemModel;

final class NoOpRestoreCallback extends Lambda implements Function1 {

    public static final NoOpRestoreCallback INSTANCE = new NoOpRestoreCallback();

    NoOpRestoreCallback() {
        super(1);
    }

    public final void invoke(TaxCalendarItemModel taxCalendarItemModel) {
        Intrinsics.checkNotNullParameter(taxCalendarItemModel, "it");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((TaxCalendarItemModel) obj);
        return Unit.INSTANCE;
    }
}
