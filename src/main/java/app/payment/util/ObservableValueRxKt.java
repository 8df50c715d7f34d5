/*
 * Turns FieldModel value changes into RxJava streams. valueChangesObservable registers a
 * ValueChangeEmitter on the model for each subscriber and removes it on dispose. The resulting
 * ValueChangedAction stream can be split by its changed-from-view flag into values set by code or
 * values set by the user. subscribeToNonEmptyValues feeds a callback with an initial value plus
 * user edits, skipping empty ones, and the private helpers unwrap Kotlin functions for RxJava's
 * filter and map lambdas.
 */
package app.payment.util;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.ui.field.FieldModel;
import form.action.ValueChangedAction;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public final class ObservableValueRxKt {
    /**
     * Keeps actions whose changedFromView is false and maps them to their new value; from ("a",
     * true) then ("b", false) it emits only "b".
     */
    public static final Observable<String> valuesChangedProgrammatically(Observable<ValueChangedAction> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        NotChangedFromViewPredicate notChangedFromViewPredicate = NotChangedFromViewPredicate.INSTANCE;
        Observable<ValueChangedAction> filtered = observable.filter(obj -> invokeNotChangedFilter(notChangedFromViewPredicate, obj));
        NewValueGetter newValueGetter = NewValueGetter.INSTANCE;
        Observable mapped = filtered.map(obj -> invokeNewValueMapper(newValueGetter, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    /**
     * Unboxes the predicate's Boolean result for RxJava's filter.
     */
    private static final boolean invokeNotChangedFilter(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    private static final String invokeNewValueMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    /**
     * Mirror of valuesChangedProgrammatically: it keeps actions with changedFromView true, so from
     * ("a", true) then ("b", false) it emits only "a".
     */
    public static final Observable<String> valuesChangedByUser(Observable<ValueChangedAction> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        ChangedFromViewGetter changedFromViewGetter = ChangedFromViewGetter.INSTANCE;
        Observable<ValueChangedAction> filtered = observable.filter(obj -> invokeChangedFromViewFilter(changedFromViewGetter, obj));
        NewValueTextGetter newValueTextGetter = NewValueTextGetter.INSTANCE;
        Observable mapped = filtered.map(obj -> invokeNewValueTextMapper(newValueTextGetter, obj));
        Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
        return mapped;
    }

    private static final boolean invokeChangedFromViewFilter(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    private static final String invokeNewValueTextMapper(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (String) tmp0.invoke(p0);
    }

    public static final Disposable subscribeToNonEmptyValues(Observable<ValueChangedAction> observable, String init, final Function1<? super String, Unit> subscribeBody) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(init, "init");
        Intrinsics.checkNotNullParameter(subscribeBody, "subscribeBody");
        // startWith emits init before any upstream value, so the callback sees the starting value
        // first and then user edits. Changes set by code never reach it.
        Observable withInit = valuesChangedByUser(observable).startWith(Observable.just(init));
        NotEmptyPredicate notEmptyPredicate = NotEmptyPredicate.INSTANCE;
        // Empty strings are dropped after init is prepended, so with init "" and user edits "x"
        // then "" the callback runs once, with "x". Disposing the returned handle ends the
        // subscription.
        Disposable disposable = withInit.filter(obj -> invokeNotEmptyFilter(notEmptyPredicate, obj)).subscribe(obj -> invokeSubscriber(subscribeBody, obj));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        return disposable;
    }

    private static final boolean invokeNotEmptyFilter(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return ((Boolean) tmp0.invoke(p0)).booleanValue();
    }

    private static final void invokeSubscriber(Function1 tmp0, Object obj) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(obj);
    }

    /** A flag field is on when its value is "1". */
    public static final boolean isChecked(FieldModel fieldModel) {
        return isSetToOne(fieldModel);
    }

    /**
     * Exact string comparison through areEqual: a null value, "0", "true" or " 1" all give false.
     */
    public static final boolean isSetToOne(FieldModel fieldModel) {
        Intrinsics.checkNotNullParameter(fieldModel, "<this>");
        return Intrinsics.areEqual(fieldModel.getValue(), "1");
    }

    public static final Observable<ValueChangedAction> valueChangesObservable(final FieldModel fieldModel) {
        Intrinsics.checkNotNullParameter(fieldModel, "<this>");
        // Cold observable: each subscription runs subscribeValueChanges and adds its own listener.
        // Nothing is emitted until the model reports a change, and the current value is not
        // replayed.
        Observable created = Observable.create(emitter -> subscribeValueChanges(fieldModel, emitter));
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        return created;
    }

    private static final void subscribeValueChanges(final FieldModel fieldModel, final ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(fieldModel, "$this_valueChangesObservable");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        final Function2 valueChangeListener = new ValueChangeEmitter(emitter);
        // Detach the listener once the subscriber cancels
        emitter.setCancellable(() -> removeValueChangeListener(fieldModel, valueChangeListener));
        // Registration comes after setCancellable, so the removal step is already in place when
        // the listener starts receiving changes.
        fieldModel.addValueChangeListener(valueChangeListener);
    }

    private static final void removeValueChangeListener(FieldModel this_valueChangesObservable, Function2 valueChangeListener) {
        Intrinsics.checkNotNullParameter(this_valueChangesObservable, "$this_valueChangesObservable");
        Intrinsics.checkNotNullParameter(valueChangeListener, "$valueChangeListener");
        // Removes the same listener instance that was added, so removal depends on that object
        // being passed back unchanged.
        this_valueChangesObservable.removeValueChangeListener(valueChangeListener);
    }
}
