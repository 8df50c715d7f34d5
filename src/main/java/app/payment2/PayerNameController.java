/*
 * Controls the payer name field. It stays editable only when the resolver reports a special
 * account; otherwise the resolver is asked to fill the name. bind applies the field's input
 * filters to the edit text, syncs once, then syncs again on every status field change.
 */
package app.payment2;

import app.di.provider.DependencyProvider;
import app.ui.field.FieldModel;
import app.payment.PayerNameResolver;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PayerNameController extends PaymentFieldBase {
    private final PayerNameResolver payerNameController;

    final class NameChangeListener extends Lambda implements Function2 {
        NameChangeListener() {
            super(2);
        }

        public final void invoke(String value, boolean flag) {
            Intrinsics.checkNotNullParameter(value, "<anonymous parameter 0>");
            PayerNameController.this.syncPayerName();
        }

        @Override
        public Object invoke(Object value, Object flag) {
            invoke((String) value, ((Boolean) flag).booleanValue());
            return Unit.INSTANCE;
        }
    }

    public PayerNameController(DependencyProvider modelHolder, PayerNameResolver payerNameController) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(payerNameController, "payerNameController");
        this.payerNameController = payerNameController;
    }

    private final void observeNameChange() {
        // Listens to the status field, not the name field, so a status change re-evaluates the
        // special-account rule.
        getModel().getStatusField().addChangeListener(new NameChangeListener());
    }

    /**
     * Editability is set first and then read back, so fillPayerName runs only when the field ended
     * up read-only.
     */
    private final void syncPayerName() {
        getActiveField().setEditable(this.payerNameController.isSpecialAccount());
        if (getActiveField().isEditable()) {
            return;
        }
        this.payerNameController.fillPayerName();
    }

    @Override
    protected FieldModel getActiveField() {
        return getModel().getPayerNameField();
    }

    /**
     * A null edit text skips the input filters, but syncing and the status listener still run;
     * each call adds another listener.
     */
    public final void bind(TextInputEditText editText) {
        if (editText != null) {
            setupInputFilters(getActiveField().getMeta(), editText);
        }
        syncPayerName();
        observeNameChange();
    }
}
