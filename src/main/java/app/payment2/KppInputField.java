/*
 * Binds the KPP input to the shared payment model and reacts to two value streams. bindKppField
 * sets input filters from the KPP field's metadata, applies the INN-length rule once, and then
 * subscribes to KPP and INN changes. Each INN change marks the KPP field invalid and empties it
 * when the INN is too long, and marks it valid otherwise. Each KPP value of exactly 9 characters
 * sets the related field's error to an empty string. Both subscriptions go to addSubscription and
 * ignore stream errors.
 */
package app.payment2;

import com.google.android.material.textfield.TextInputEditText;

import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;
import app.payment.util.ObservableValueRxKt;
import app.rx.ext.FlowableNotificationsKt;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KppInputField extends PaymentFieldBase {
    public static final Companion Companion = new Companion(null);

    public KppInputField(DependencyProvider modelHolder) {
        super(modelHolder);
    }

    // Adapters passing Rx callbacks on to Kotlin functions
    private static final String callForString(Function1 function, Object value) {
        return (String) function.invoke(value);
    }

    private static final boolean callForBoolean(Function1 function, Object value) {
        return (Boolean) function.invoke(value);
    }

    private static final void callConsumerC(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void callConsumerD(Function1 function, Object value) {
        function.invoke(value);
    }

    /**
     * Static entry point that KppValidityFunction uses to reach the private kppIsValid check from
     * outside the class.
     */
    public static final boolean isKppValid(KppInputField field, String value) {
        return field.kppIsValid(value);
    }

    private final boolean kppIsValid(final String value) {
        // Only the length is checked, not the characters: "123456789" passes, while "12345678" and
        // "1234567890" fail.
        return value.length() == 9;
    }

    // A value longer than 10 characters disables and clears the KPP field
    private final void updateErrorState(final String value) {
        // Every caller passes the INN field's value, not the KPP's. Example: a 12-character INN
        // makes the KPP field invalid and empties it. A 10-character INN makes it valid again but
        // does not bring back the cleared text.
        if (value.length() > 10) {
            this.getModel().getKppField().setValid(false);
            this.getModel().getKppField().setValue("");
        } else {
            this.getModel().getKppField().setValid(true);
        }

    }

    private final void subscribeKppInput() {
        // Each INN change is mapped to its new value through ValueGetter and passed through
        // ioToMain before it reaches updateErrorState.
        Observable innChanges = ObservableValueRxKt.valueChangesObservable(this.getModel().getInnField());
        final Function1 valueGetter = ValueGetter.INSTANCE;
        Observable innValues = innChanges.map(value -> callForStringW(valueGetter, value));
        Intrinsics.checkNotNullExpressionValue(innValues, "map(...)");
        Observable scheduledValues = FlowableNotificationsKt.ioToMain(innValues);
        final class KppTextObserver extends Lambda implements Function1 {
            KppTextObserver() {
                super(1);
            }

            public final void applyKpp(String it) {
                KppInputField field = KppInputField.this;
                Intrinsics.checkNotNull(it);
                field.updateErrorState(it);
            }

            @Override
            public Object invoke(Object value) {
                applyKpp((String) value);
                return Unit.INSTANCE;
            }
        }
        final Function1 observer = new KppTextObserver();
        Consumer onValue = value -> callConsumerX(observer, value);
        final Function1 errorHandler = IgnoreErrorHandler.INSTANCE;
        // IgnoreErrorHandler drops the error, but under RxJava rules the error still ends the
        // stream, so INN changes after it are no longer handled.
        Disposable subscription = scheduledValues.subscribe(onValue, value -> callConsumerY(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // The Disposable is handed to the base class through addSubscription and is not kept in
        // this class.
        this.addSubscription(subscription);
    }

    private static final String callForStringW(Function1 function, Object value) {
        return (String) function.invoke(value);
    }

    private static final void callConsumerX(Function1 function, Object value) {
        function.invoke(value);
    }

    private static final void callConsumerY(Function1 function, Object value) {
        function.invoke(value);
    }

    private final void subscribeClearField() {
        Observable kppChanges = ObservableValueRxKt.valueChangesObservable(this.getModel().getKppField());
        final Function1 valueGetter = TextValueGetter.INSTANCE;
        Observable kppValues = kppChanges.map(value -> callForString(valueGetter, value));
        final Function1 validity = new KppValidityFunction(this);
        // Only 9-character KPP values get through, so shorter, longer or cleared values leave the
        // related field's error untouched.
        Observable validValues = kppValues.filter(value -> callForBoolean(validity, value));
        Intrinsics.checkNotNullExpressionValue(validValues, "filter(...)");
        Observable scheduledValues = FlowableNotificationsKt.ioToMain(validValues);
        final class ClearFieldObserver extends Lambda implements Function1 {
            ClearFieldObserver() {
                super(1);
            }

            public final void clearRelatedField(String it) {
                KppInputField.this.getModel().getRelatedField().setError("");
            }

            @Override
            public Object invoke(Object value) {
                clearRelatedField((String) value);
                return Unit.INSTANCE;
            }
        }
        final Function1 observer = new ClearFieldObserver();
        Consumer onValue = value -> callConsumerC(observer, value);
        final Function1 errorHandler = IgnoreErrorHandler2.INSTANCE;
        Disposable subscription = scheduledValues.subscribe(onValue, value -> callConsumerD(errorHandler, value));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        this.addSubscription(subscription);
    }

    @Override
    protected FieldModel getActiveField() {
        return this.getModel().getKppField();
    }

    public final void bindKppField(TextInputEditText editText) {
        Intrinsics.checkNotNullParameter(editText, "editText");
        // The INN rule runs once on the INN value present at bind time, and the subscriptions
        // handle later changes. Each call subscribes again, so binding twice leaves two of each
        // subscription.
        this.setupInputFilters(this.getModel().getKppField().getMeta(), editText);
        this.updateErrorState(this.getModel().getInnField().getValue());
        this.subscribeClearField();
        this.subscribeKppInput();
    }

    public static final class Companion {
        /**
         * Companion holds no members, and this constructor only forwards to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
