/*
 * Sets up a numeric input bound to the field named "CHARGE_KBK". bind first applies that field's
 * input filters to the edit text and forces a numeric input type, then subscribes to changes of
 * the source field. Each change of the source field that passes valuesChangedByUser clears the
 * active field's error, but only when that error contains the linked-field error text; other
 * errors are left in place.
 */
package app.payment2;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.textfield.TextInputEditText;

import document.DocFieldMeta;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;
import app.resources.ResourceIds2;
import app.rx.ext.FlowableNotificationsKt;
import app.util.StringUtils;
import app.payment.util.ObservableValueRxKt;

public final class NumericFieldController extends PaymentFieldBase {
    public NumericFieldController(DependencyProvider modelHolder) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
    }

    private final void bindAmountFilter(final EditFieldView editFieldView) {
        // The linked-field error text is read once per bind and captured by ErrorClearer for the
        // comparison below.
        final String string = editFieldView.getContext().getString(ResourceIds2.linked_field_error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Emits the source field's value changes after the valuesChangedByUser step, then applies
        // ioToMain before the subscriber sees them.
        Observable observableValueChangesObservable = FlowableNotificationsKt.ioToMain(ObservableValueRxKt.valuesChangedByUser(ObservableValueRxKt.valueChangesObservable(getModel().getSourceField())));

        final class ErrorClearer extends Lambda implements Function1 {
            ErrorClearer() {
                super(1);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                invoke((String) obj);
                return Unit.INSTANCE;
            }

            public final void invoke(String str) {
                // The length check keeps an already empty error from being reset again. The
                // contains check is case-sensitive: an error made of the linked-field text plus
                // extra words is cleared, while an unrelated required-field error is kept.
                if (NumericFieldController.this.getActiveField().getError().length() > 0 && StringsKt.contains(NumericFieldController.this.getActiveField().getError(), string, false)) {
                    NumericFieldController.this.getActiveField().setError(StringUtils.toEmptyString(StringCompanionObject.INSTANCE));
                }
            }
        }

        final Function1 function1 = new ErrorClearer();

        Disposable disposableSubscribe = observableValueChangesObservable.subscribe(new Consumer() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Object obj) {
                NumericFieldController.bindAmountFilter$lambda$2(function1, obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        // Without this call the disposable would be dropped here, since nothing else in this class
        // keeps it.
        addSubscription(disposableSubscribe);
    }

    private static final void bindAmountFilter$lambda$2(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    @Override
    protected FieldModel getActiveField() {
        // The KBK field is the active field (this is the budget steps' KBK controller), so the listener above reads and
        // clears errors on it.
        return getModel().getField("CHARGE_KBK");
    }

    @Override
    protected void setupInputFilters(DocFieldMeta docFieldMeta, TextInputEditText textInputEditText) {
        Intrinsics.checkNotNullParameter(textInputEditText, "editText");
        super.setupInputFilters(docFieldMeta, textInputEditText);
        // Runs after super.setupInputFilters, so the numeric type replaces any input type the base
        // set. The value 2 is Android's InputType.TYPE_CLASS_NUMBER.
        textInputEditText.setInputType(2);
    }

    /**
     * The input filters come from the KBK field's meta and are set up before the source-field
     * subscription starts.
     */
    public final void bind(EditFieldView editFieldView) {
        Intrinsics.checkNotNullParameter(editFieldView, "editFieldView");
        setupInputFilters(getActiveField().getMeta(), editFieldView.getEditText());
        bindAmountFilter(editFieldView);
    }
}
