/*
 * Ties a counter-payment checkbox to the model's counter payment field, which stores "1" when
 * checked and "0" when not. A system property controls whether the box is visible and whether
 * listeners are attached. The box starts disabled while the credit flag field is checked. A
 * listener on the credit flag field then enables or disables the box as that field changes.
 */
package app.payment2;

import android.widget.CheckBox;

import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.payment.util.ObservableValueRxKt;
import app.payment.util.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.field.FieldModel;

public final class CounterPaymentController extends PaymentFieldBase {
    public CounterPaymentController(DependencyProvider modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        this.systemProperties = systemProperties;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getCounterPaymentField();
    }
    private final SystemProperties systemProperties;

    private void attachCheckedListener(CheckBox cbxCounterPayment) {
        cbxCounterPayment.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getModel().getCounterPaymentField().setValue(isChecked ? "1" : "0");
        });
    }

    private void attachEnabledListener(CheckBox cbxCounterPayment) {
        getModel().getCreditFlagField().addListener(new CounterPaymentStateListener(cbxCounterPayment));
    }

    public final void bindCounterPayment(CheckBox v) {
        // parseBoolean ignores case and gives false for null or any other text, so a missing
        // property hides the box and attaches no listeners.
        boolean enabled = Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.COUNTER_PAYMENT.ENABLE"));
        ViewExtensions.setVisible(v, enabled);
        v.setChecked(ObservableValueRxKt.isChecked(getModel().getCounterPaymentField()));
        // The box starts enabled only while the credit flag is not checked.
        v.setEnabled(!ObservableValueRxKt.isChecked(getModel().getCreditFlagField()));
        if (enabled) {
            attachCheckedListener(v);
            attachEnabledListener(v);
        }
    }

    private static final class CounterPaymentStateListener extends Lambda implements Function2 {
        final CheckBox box;

        CounterPaymentStateListener(CheckBox cbxCounterPayment) {
            super(2);
            box = cbxCounterPayment;
        }

        /**
         * The first argument comes from the credit flag field listener; a value of "1" disables
         * the box and any other value enables it. The second argument is not used.
         */
        public void onCounterValueChanged(String counterpayment, boolean docHasDebt) {
            box.setEnabled(!Intrinsics.areEqual(counterpayment, "1"));
        }

        @Override
        public Object invoke(Object counterpayment, Object docHasDebt) {
            // Kotlin Function2 entry point: casts both arguments and returns Unit.
            onCounterValueChanged((String) counterpayment, (Boolean)docHasDebt);
            return Unit.INSTANCE;
        }

    }
}
