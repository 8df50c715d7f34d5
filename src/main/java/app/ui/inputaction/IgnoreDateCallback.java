/*
 * Supplies DatePickerAction's default onDateChanged callback, a shared instance that accepts a
 * date and leaves it unused.
 */
package app.ui.inputaction;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Default date callback that does nothing with the chosen date.
final class IgnoreDateCallback extends Lambda implements Function1 {
    public static final IgnoreDateCallback INSTANCE = new IgnoreDateCallback();

    IgnoreDateCallback() {
        super(1);
    }

    public final void ignoreDate(Date date) {
        // Rejects a null date; any other value is accepted and dropped.
        Intrinsics.checkNotNullParameter(date, "it");
    }

    @Override
    public Object invoke(Object o) {
        ignoreDate((Date) o);
        return Unit.INSTANCE;
    }
}
