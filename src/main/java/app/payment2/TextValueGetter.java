/*
 * A stateless Function1 that returns the new value of a ValueChangedAction. KppInputField uses it
 * to map KPP field changes to plain strings.
 */
package app.payment2;

import form.action.ValueChangedAction;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextValueGetter extends Lambda<String> implements Function1<ValueChangedAction, String> {
    public static final TextValueGetter INSTANCE = new TextValueGetter();

    TextValueGetter() {
        super(1);
    }

    public final String invoke(ValueChangedAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getNewValue();
    }
}
