/*
 * A stateless Function1 that returns a ValueChangedAction's new value, the same as
 * TextValueGetter. KppInputField uses it to map INN field changes to strings.
 */
package app.payment2;

import form.action.ValueChangedAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ValueGetter extends Lambda<String> implements Function1<ValueChangedAction, String> {
    public static final ValueGetter INSTANCE = new ValueGetter();

    ValueGetter() {
        super(1);
    }

    public final String invoke(ValueChangedAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getNewValue();
    }
}
