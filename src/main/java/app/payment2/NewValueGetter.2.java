package app.payment2;

import el0.PropertyReference1Impl;

import form.action.ValueChangedAction;

/**
 * Property reference that reads the new text from a value change. Its output becomes the search
 * query.
 */
final class NewValueGetter extends PropertyReference1Impl {
    public static final NewValueGetter INSTANCE = new NewValueGetter();

    NewValueGetter() {
        super(
                ValueChangedAction.class,
                "newValue",
                "getNewValue()Ljava/lang/String;",
                0
        );
    }

    @Override
    public Object get(Object obj) {
        return ((ValueChangedAction) obj).getNewValue();
    }
}
