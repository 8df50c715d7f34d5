package app.payment2;

import com.google.android.material.textfield.TextInputEditText;

import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;

/** The payer's INN field of a payment wizard step: its input rules and the required-field check. */
public final class PayerInnViewProcessor extends PaymentFieldBase {
    public PayerInnViewProcessor(DependencyProvider modelHolder) {
        super(modelHolder);
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getPayerInnField();
    }

    public final void bind(TextInputEditText view) {
        setupInputFilters(getActiveField().getMeta(), view);
    }
}
