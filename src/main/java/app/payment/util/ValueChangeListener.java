/*
 * Forwards each (value, changedFromView) call into an Rx emitter as a FieldValueChange, acting as
 * the listener that valueChangesObservable registers for one subscriber.
 */
package app.payment.util;

import app.field.FieldValueChange;

import io.reactivex.ObservableEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ValueChangeListener extends Lambda implements Function2 {
    final ObservableEmitter $emitter;

    ValueChangeListener(ObservableEmitter emitter) {
        super(2);
        this.$emitter = emitter;
    }

    public final void emitValueChange(Object value, boolean changedFromView) {
        this.$emitter.onNext(new FieldValueChange<>(value, changedFromView));
    }

    @Override
    public Unit invoke(Object obj, Object obj2) {
        // The second argument must be a Boolean; null or another type throws before anything is
        // emitted.
        emitValueChange(obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }
}
