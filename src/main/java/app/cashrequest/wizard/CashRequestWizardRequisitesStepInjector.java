/*
 * Static setters that write the requisites-step fragment's fields directly, one setter per
 * dependency, eleven in all. Several setter names do not match the field they write: for example,
 * setDateProcessor stores into incomeSourceReferenceProcessor. The body, not the name, tells which
 * field is set.
 */
package app.cashrequest.wizard;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.cash_request.create.mvp.CashRequestWizardRequisitesStepPresenter;

import app.payment.SbpAccountSelectionHandler;

import app.payment2.AmountInputPresenter;
import app.payment2.AmountSummaryController;
import app.payment2.BranchFieldController;
import app.payment2.CommentOptionsController;
import app.payment2.DefaultFieldPresenter;
import app.payment2.DigitsFieldPresenter;
import app.payment2.PayerAccountViewProcessor;
import app.payment2.PaymentDetailsController;

import wizard.WizardOwner;

/**
 * Класс для инжекта зависимостей во фрагмент шага визарда
 */
public final class CashRequestWizardRequisitesStepInjector {
    /**
     * Writes addedInfoViewProcessor, not a field named after documents.
     */
    public static void setDocumentProcessor(CashRequestWizardRequisitesStepFragment fragment, DefaultFieldPresenter instance) {
        fragment.addedInfoViewProcessor = instance;
    }

    public static void setAmountProcessor(CashRequestWizardRequisitesStepFragment fragment, AmountInputPresenter instance) {
        fragment.amountViewProcessor = instance;
    }

    public static void setAccountProcessor(CashRequestWizardRequisitesStepFragment fragment, BranchFieldController instance) {
        fragment.bankBranchesReferenceProcessor = instance;
    }

    public static void setCommentProcessor(CashRequestWizardRequisitesStepFragment fragment, CommentOptionsController instance) {
        fragment.clientCommentViewProcessor = instance;
    }

    public static void setDateProcessor(CashRequestWizardRequisitesStepFragment fragment, AmountSummaryController instance) {
        fragment.incomeSourceReferenceProcessor = instance;
    }

    /**
     * The only setter whose type comes from app.payment rather than app.payment2. It fills
     * payerAccountController, which is separate from the payerAccountViewProcessor that
     * setRecipientProcessor sets.
     */
    public static void setCurrencyProcessor(CashRequestWizardRequisitesStepFragment fragment, SbpAccountSelectionHandler instance) {
        fragment.payerAccountController = instance;
    }

    public static void setRecipientProcessor(CashRequestWizardRequisitesStepFragment fragment, PayerAccountViewProcessor instance) {
        fragment.payerAccountViewProcessor = instance;
    }

    /**
     * Writes paymentDateViewProcessor, whatever the setter's name suggests.
     */
    public static void setBankProcessor(CashRequestWizardRequisitesStepFragment fragment, DigitsFieldPresenter instance) {
        fragment.paymentDateViewProcessor = instance;
    }

    /**
     * The presenter is set like any other field; nothing in this class orders the calls, so the
     * caller decides when the fragment is ready.
     */
    public static void setPresenter(CashRequestWizardRequisitesStepFragment fragment, CashRequestWizardRequisitesStepPresenter instance) {
        fragment.presenter = instance;
    }

    public static void setPurposeProcessor(CashRequestWizardRequisitesStepFragment fragment, PaymentDetailsController instance) {
        fragment.purposeReferenceProcessor = instance;
    }

    public static void setWizardOwner(CashRequestWizardRequisitesStepFragment fragment, WizardOwner instance) {
        fragment.wizardOwner = instance;
    }
}
