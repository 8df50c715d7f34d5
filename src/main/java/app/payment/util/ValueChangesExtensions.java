/*
 * Connects the app's own Observable to RxJava 2 streams of FieldValueChange and derives streams
 * from them. valueChangesObservable registers a ValueChangeListener per subscriber and removes it
 * on disposal; getNewValues keeps only changes flagged as coming from the view and unwraps their
 * new values through the two property-reference singletons; mapValueChanges turns each change into
 * a text line naming the field. The private helpers adapt Kotlin functions to the Rx interfaces.
 */
package app.payment.util;

import app.constructor.BankField;
import app.field.FieldValueChange;
import document.DocFieldMeta;
import app.observable.Observable;

import io.reactivex.ObservableEmitter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueChangesExtensions {
    public static final <T> io.reactivex.Observable<String> mapValueChanges(io.reactivex.Observable<FieldValueChange<T>> observable, BankField model) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Intrinsics.checkNotNullParameter(model, "model");
        // Formats a change as "<title or name> <new value>"
        final class TitleMapper extends Lambda<String> implements Function1<FieldValueChange<T>, String> {
            TitleMapper() {
                super(1);
            }

            @Override
            public final String invoke(FieldValueChange<T> valueChangedAction) {
                String str;
                Intrinsics.checkNotNullParameter(valueChangedAction, "valueChangedAction");
                // Meta is read on every emission, so a later change to the model's meta shows in
                // later lines, and a meta with a null name also falls back to model.getName().
                // Example: meta null, name "Sum" and new value 150 give "Sum 150"; a null new
                // value prints as "null".
                DocFieldMeta meta = model.getMeta();
                if (meta == null || (str = meta.getName()) == null) {
                    str = model.getName();
                }
                return str + ' ' + valueChangedAction.getNewValue();
            }
        }
        Function1 mapper = new TitleMapper();
        io.reactivex.Observable map = observable.map(obj -> invokeStringMapper(mapper, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public static final <T> io.reactivex.Observable<T> getNewValues(io.reactivex.Observable<FieldValueChange<T>> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1 changedFromView = ChangedFromViewProperty.INSTANCE;
        // Changes whose changedFromView is false are dropped; only view-originated ones pass.
        io.reactivex.Observable<FieldValueChange<T>> filtered = observable.filter(obj -> invokeBooleanFilter(changedFromView, obj));
        Function1 newValue = NewValueProperty.INSTANCE;
        // RxJava 2 does not allow null items, so a change whose new value is null ends this stream
        // with an error.
        io.reactivex.Observable map = filtered.map(obj -> invokeMapper(newValue, obj));
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    public static final <T> io.reactivex.Observable<FieldValueChange<T>> valueChangesObservable(Observable<T> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // Nothing is registered until subscription, and each subscriber gets its own listener and
        // emitter.
        io.reactivex.Observable create = io.reactivex.Observable.create(emitter -> invoke$lambda$0(observable, emitter));
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return create;
    }

    // Registers a listener that forwards value changes to the emitter and removes it on cancel
    private static final void invoke$lambda$0(Observable this_valueChangesObservable, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(this_valueChangesObservable, "$this_valueChangesObservable");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Function2 valueChangeListener = new ValueChangeListener(emitter);
        // Disposing the subscription runs this cancellable, which removes exactly the listener
        // added below.
        emitter.setCancellable(() -> removeValueChangeListener(this_valueChangesObservable, valueChangeListener));
        this_valueChangesObservable.addObserver(valueChangeListener);
    }

    private static final void removeValueChangeListener(Observable this_valueChangesObservable, Function2 valueChangeListener) {
        Intrinsics.checkNotNullParameter(this_valueChangesObservable, "$this_valueChangesObservable");
        Intrinsics.checkNotNullParameter(valueChangeListener, "$valueChangeListener");
        this_valueChangesObservable.removeObserver(valueChangeListener);
    }

    private static final boolean invokeBooleanFilter(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        // The property reference returns a boxed Boolean, unboxed here for Rx's Predicate.
        return ((Boolean) function1.invoke(obj)).booleanValue();
    }

    private static final Object invokeMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        return function1.invoke(obj);
    }

    private static final String invokeStringMapper(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        Intrinsics.checkNotNullParameter(obj, "p0");
        // The cast to String holds because TitleMapper returns String.
        return (String) function1.invoke(obj);
    }
}
