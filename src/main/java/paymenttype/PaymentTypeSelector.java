/*
 * Declares a selector that takes a SelectPaymentTypeFragment as its listener, plus a builder that
 * takes a PaymentCreateType model before build.
 */
package paymenttype;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;
import com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.SelectPaymentTypeFragment;

public interface PaymentTypeSelector {

    void setTypeSelectionListener(SelectPaymentTypeFragment listener);

    interface PaymentTypeSelectorBuilder {
        PaymentTypeSelectorBuilder withChoiceModel(PaymentCreateType model);

        PaymentTypeSelector build();
    }

}
