/*
 * Holds one value of type T with a fallback default and reports changes to two audiences:
 * data-binding listeners through notifyPropertyChanged, and registered Kotlin callbacks that also
 * receive a flag. setValue and setValueSilently both skip a write whose value equals the resolved
 * one, then store it through setValueInternal and call every observer in order with true or false.
 * A null stored value reads back as getDefaultValue().
 */
package app.observable;

import androidx.databinding.BaseObservable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public abstract class Observable<T> extends BaseObservable {
    public Observable(T value) {
        this.value = value;
    }

    private final List<Function2<T, Boolean, Unit>> observers = new ArrayList<>();
    private T value;

    private T resolveValue() {
        return value == null ? getDefaultValue() : value;
    }

    private void notifyObservers(final T value, final boolean notifyBindings) {
        for (Function2<T, Boolean, Unit> observer : observers) {
            observer.invoke(value, notifyBindings);
        }
    }

    private void setValueInternal(final T value) {
        if (Intrinsics.areEqual(this.value, value)) {
            return;
        }
        this.value = value;
        notifyPropertyChanged(9);
    }

    public abstract T getDefaultValue();

    public final void addObserver(Function2<? super T, ? super Boolean, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The unchecked cast lets callbacks typed for a supertype share one list; removeObserver
        // needs the same instance to find it.
        observers.add((Function2<T, Boolean, Unit>) listener);
    }

    public final T getValue() {
        T resolvedValue = resolveValue();

        return resolvedValue == null ? getDefaultValue() : resolvedValue;
    }

    public final T getCurrentValue() {
        T resolvedValue = resolveValue();
        return resolvedValue == null ? getDefaultValue() : resolvedValue;
    }

    public final void removeObserver(Function2<? super T, ? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        observers.remove(callback);
    }

    public final void setValue(final T value) {
        final T resolvedValue = resolveValue();

        // Equality is checked against the resolved value, so with a null field, setting the
        // default itself returns early and the field stays null; for StringObservable,
        // setValue("") leaves the field null.
        if (Intrinsics.areEqual(value, resolvedValue)) {
            return;
        }

        setValueInternal(value);
        notifyObservers(value, true);
    }

    public final void setValueSilently(final T value) {
        final T resolvedValue = resolveValue();

        if (Intrinsics.areEqual(value, resolvedValue)) {
            return;
        }

        setValueInternal(value);

        notifyObservers(value, false);
    }
}
