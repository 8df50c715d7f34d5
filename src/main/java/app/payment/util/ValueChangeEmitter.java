/*
 * Two-argument listener that packs a new value and its changed-from-view flag into a
 * ValueChangedAction and passes it to the emitter's onNext. subscribeValueChanges registers one
 * per subscription.
 */
package app.payment.util;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import form.action.ValueChangedAction;

import io.reactivex.ObservableEmitter;

import kotlin.Unit;

final class ValueChangeEmitter extends Lambda implements Function2 {
    final ObservableEmitter<ValueChangedAction> $emitter;

    ValueChangeEmitter(ObservableEmitter<ValueChangedAction> emitter) {
        super(2);
        this.$emitter = emitter;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The model must pass a non-null String and then a Boolean; any other types fail the
        // casts.
        emit((String) obj, ((Boolean) obj2).booleanValue());
        return Unit.INSTANCE;
    }

    public final void emit(String newValue, boolean z) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        this.$emitter.onNext(new ValueChangedAction(newValue, z));
    }
}
