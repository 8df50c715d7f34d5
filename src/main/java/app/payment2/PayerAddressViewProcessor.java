package app.payment2;

import com.google.android.material.textfield.TextInputEditText;

import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;

/** The payer's address field of a payment wizard step: its input rules and the required-field check. */
public final class PayerAddressViewProcessor extends PaymentFieldBase {
    public PayerAddressViewProcessor(DependencyProvider modelHolder) {
        super(modelHolder);
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getPayerAddress();
    }

    public final void bind(TextInputEditText view) {
        setupInputFilters(getActiveField().getMeta(), view);
    }
}
