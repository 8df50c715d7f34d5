/*
 * Binds the urgent-payment checkbox to the model's urgent field, which stores "1" or "0". bind
 * shows the box only when the system property parses as true; Boolean.parseBoolean ignores case
 * and treats anything else, null included, as false. It then checks the box from the field and
 * attaches the toggle listener only when the box is visible.
 */
package app.payment2;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.config.SystemProperties;
import app.ui.field.FieldModel;
import app.di.provider.DependencyProvider;
import app.payment.util.ObservableValueRxKt;
import app.payment.util.ViewExtensions;

public final class UrgentPaymentForm extends PaymentFieldBase {
    private final SystemProperties systemProperties;

    public UrgentPaymentForm(
            final DependencyProvider modelHolder,
            final SystemProperties systemProperties
    ) { super(modelHolder);
        this.systemProperties = systemProperties;
    }

    private final void bindUrgentListener(
            final CheckBox view
    ) {
        final UrgentPaymentForm form = this;
        view.setOnCheckedChangeListener((button, checked) -> onUrgentToggled(form, button, checked));
    }

    private static final void onUrgentToggled(
            final UrgentPaymentForm form,
            final CompoundButton button,
            final boolean checked
    ) {
        FieldModel field = form.getModel().getUrgentField();
        // Checked writes "1" and unchecked writes "0", matching the isSetToOne test in bind.
        String value = checked ? "1" : "0";
        field.updateValue(value);
    }

    @Override
    protected FieldModel getActiveField() {
        return this.getModel().getUrgentField();
    }

    public final void bind(
            final CheckBox view
    ) {
        boolean visible = Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.URGENT_PAYMENT.ENABLE"));
        ViewExtensions.setVisible(view, visible);
        // The initial state is set before any listener exists, so it is not written back. A hidden
        // box still shows the field's state but never changes it.
        view.setChecked(ObservableValueRxKt.isSetToOne(this.getModel().getUrgentField()));
        if (visible) {
            bindUrgentListener(view);
        }

    }
}
