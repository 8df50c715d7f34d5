package app.wizard.di;

import app.budget.wizard.PaymentDetailsWizardStep;
import app.budget.wizard.RcptAccountWizardStep;
import app.cashrequest.wizard.CashRequestWizardRequisitesStepFragment;
import app.customs.wizard.ChargeBasisWizardFragment;
import app.customs.wizard.ChargeCreatorWizardFragment;
import app.document.status.DocumentActionType;
import app.payment.details.HcsDetailsFragment;
import app.payment.details.PaymentDetailsStepFragment;
import app.payment.details.RecipientDetailsFragment;
import app.wizard.corporatecard.CorporateCardBlockStepFragment;
import app.wizard.sbp.SbpGetPaymentStepFragment;

import com.melrinia.mobile.presentation.feature.payments.wizard.WizardActivity;

import java.util.HashMap;

import ux.AdditionalServicesStepFragment;

import wizard.WizardType;

/**
 * The graph of one payment wizard run: built from the launch parameters of WizardActivity, it holds the
 * wizard (WizardOwner) and its document, and injects the wizard screen and each of its step screens.
 */
public interface WizardComponent extends graph.StepComponentProvider {

    /** Injects one kind of screen. */
    interface Injector<T> {
        void inject(T target);
    }

    /** Makes the injector of a step screen. */
    interface Factory<T> {
        Injector<T> create();
    }

    /** Holds the injector of a step screen. */
    interface Holder<T> {
        Injector<T> injector();
    }

    /** The steps of the payment to a recipient. */
    interface RecipientWizardComponent {
        Injector<HcsDetailsFragment> getHcsDetailsStepComponent();

        Injector<RecipientDetailsFragment> recipientDetailsComponent();

        Injector<PaymentDetailsStepFragment> paymentDetailsStepComponent();
    }

    interface Builder {
        Builder wizardType(WizardType wizardType);

        Builder docId(String docId);

        Builder docContent(HashMap<String, String> docContent);

        Builder extContent(HashMap<String, String> extContent);

        Builder navigateHomeAfterSave(boolean navigateHome);

        Builder useAdditionalServices(boolean useAdditionalServices);

        Builder actionType(DocumentActionType actionType);

        Builder docType(String docType);

        WizardComponent build();
    }

    Injector<WizardActivity> injector();

    Injector<AdditionalServicesStepFragment> additionalServicesStepComponent();

    Factory<SbpGetPaymentStepFragment> sbpGetPaymentStepComponent();

    Factory<CorporateCardBlockStepFragment> cardBlockStepComponent();

    Injector<CashRequestWizardRequisitesStepFragment> requisitesStepComponent();

    RecipientWizardComponent getRecipientWizardComponent();

    Factory<PaymentDetailsWizardStep> paymentDetailsStepComponent();

    Factory<RcptAccountWizardStep> rcptAccountStepComponent();

    Factory<ChargeCreatorWizardFragment> budgetDetailsStepComponent();

    Factory<ChargeBasisWizardFragment> customsDetailsStepComponent();

    Holder<tax.wizard.step.PaymentDetailsStepFragment> paymentDetailsComponent();

    Holder<tax.wizard.step.RcptAccountStepFragment> rcptAccount();

    Holder<app.customs.wizard.PaymentDetailsStepFragment> customsPaymentDetailsComponent();

    Holder<app.budget.wizard.BudgetDetailsStepFragment> budgetWizardDetailsComponent();

    Holder<app.budget.wizard.RcptDetailsStepFragment> budgetRcptDetailsComponent();

    Injector<paymentlink.PaymentLinkStepFragment> paymentLinkStepComponent();

    Factory<app.dortania.CreateQrStepFragment> sbpQrComponentFactory();

    Injector<selftransfer.MySelfStepFragment> mySelfStepComponent();

    Injector<sbpaddclient.CreateClientStepFragment> sbpAddClientStepComponent();
}
