package chooser;

import app.bank.view.BankView;

import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTargetType;

import java.util.List;

import wizard.WizardType;

/**
 * The payment-type chooser sheet as its presenter sees it: the types to offer, the one chosen, the end of
 * loading.
 */
public interface PaymentTypeChooserView extends BankView {

    void showPaymentTypes(List<PaymentTargetType> paymentTypes);

    void showSelectedPaymentType(WizardType wizardType);

    void hideLoading();
}
