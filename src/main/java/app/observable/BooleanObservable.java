/*
 * Boolean observable whose null value reads back as false, the initial value of the defaultValue
 * field.
 */
package app.observable;

public final class BooleanObservable extends Observable<Boolean> {
    private boolean defaultValue;

    public BooleanObservable(Boolean value) {
        super(value);
    }

    @Override
    public Boolean getDefaultValue() {
        return defaultValue;
    }
}
