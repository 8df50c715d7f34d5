package app.talledor;

import app.payment.SbpAccountSelectionHandler;
import app.payment2.AmountInputPresenter;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.PhoneFieldController;
import app.payment2.SbpBankField;
import app.payment2.SbpQrInputField;
import wizard.WizardOwner;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.refund.mvp.TalleDorWizardStepPresenter;

/**
 * Sets the fragment's injected fields one at a time. Each setter only stores its argument. If a
 * setter is never called, that field stays null and the matching getter in TalleDorFragment
 * throws on first use.
 */
public final class TalleDorFieldInjector {
    public static void setAmountViewProcessor(TalleDorFragment eventId, AmountInputPresenter object) {
        eventId.amountViewProcessor = object;
    }
    public static void setBanksReferenceProcessor(TalleDorFragment eventId, SbpBankField aClass) {
        eventId.banksReferenceProcessor = aClass;
    }
    public static void setPayerAccountController(TalleDorFragment eventId, SbpAccountSelectionHandler object) {
        eventId.payerAccountController = object;
    }
    public static void setPaymentDetailsViewProcessor(TalleDorFragment eventId, SbpQrInputField aClass) {
        eventId.paymentDetailsViewProcessor = aClass;
    }
    public static void setPhoneViewProcessor(TalleDorFragment eventId, PhoneFieldController object) {
        eventId.phoneViewProcessor = object;
    }
    public static void setPresenter(TalleDorFragment eventId, TalleDorWizardStepPresenter object) {
        eventId.presenter = object;
    }
    public static void setRcptAccountViewProcessor(TalleDorFragment eventId, PayerAccountViewProcessor bankClass) {
        eventId.rcptAccountViewProcessor = bankClass;
    }
    /**
     * The fragment reads wizardOwner in onViewCreated, so this must be set before the view is
     * created.
     */
    public static void setWizardOwner(TalleDorFragment eventId, WizardOwner wizardOwner) {
        eventId.wizardOwner = wizardOwner;
    }
}
