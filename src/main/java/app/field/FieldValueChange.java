package app.field;

/**
 * A new value of a form field and whether the user typed it (changedFromView) or the program set it. The
 * same as form.action.ValueChangedAction, for values of any type.
 */
public final class FieldValueChange<T> {
    private final T newValue;
    private final boolean changedFromView;

    public FieldValueChange(T newValue, boolean changedFromView) {
        this.newValue = newValue;
        this.changedFromView = changedFromView;
    }

    public final T getNewValue() {
        return newValue;
    }

    public final boolean getChangedFromView() {
        return changedFromView;
    }
}
