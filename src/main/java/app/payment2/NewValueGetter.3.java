package app.payment2;

import form.action.ValueChangedAction;
import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property reference that reads newValue from a ValueChangedAction, turning change events into
 * plain strings.
 */
final class NewValueGetter extends PropertyReference1Impl {
    public static final NewValueGetter INSTANCE = new NewValueGetter();

    NewValueGetter() {
        super(ValueChangedAction.class, "newValue", "getNewValue()Ljava/lang/String;", 0);
    }

    @Override // kotlin.reflect.KProperty1
    public Object get(Object obj) {
        return ((ValueChangedAction) obj).getNewValue();
    }
}
