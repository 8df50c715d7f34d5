/*
 * Binds the prolonged operation day checkbox to its model field. A system property decides whether
 * the box is visible, and the field's value sets its initial checked state. When the property is
 * on, each toggle writes "1" or "0" back to the field.
 */
package app.payment2;

import android.widget.CheckBox;

import app.config.SystemProperties;
import app.di.provider.DependencyProvider;
import app.payment.util.ObservableValueRxKt;
import app.payment.util.ViewExtensions;
import app.ui.field.FieldModel;

public final class ProlongedOperationController extends PaymentFieldBase {
    public ProlongedOperationController(DependencyProvider modelHolder, SystemProperties systemProperties) {
        super(modelHolder);
        this.systemProperties = systemProperties;
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getProlongedOperDayField();
    }
    private final SystemProperties systemProperties;

    private void attachCheckedListener(CheckBox checkboxProlongedOperDay) {
        checkboxProlongedOperDay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getModel().getProlongedOperDayField().setValue(isChecked ? "1" : "0");
        });
    }

    public final void bindProlongedOperDay(CheckBox v) {
        // parseBoolean gives false for a missing or non-"true" property. In that case the box is
        // hidden and gets no listener, so the model field is never updated from it.
        boolean enabled = Boolean.parseBoolean(systemProperties.getProperty("DOCUMENTS.PAYMENT.PROLONGED_OPER_DAY.ENABLE"));
        ViewExtensions.setVisible(v, enabled);
        v.setChecked(ObservableValueRxKt.isChecked(getModel().getProlongedOperDayField()));
        if (enabled) {
            attachCheckedListener(v);
        }
    }
}
