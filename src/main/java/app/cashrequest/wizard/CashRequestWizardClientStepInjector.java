/*
 * Static setters that assign the client-step fragment's public fields one at a time, each matching
 * a processor type to its field. The fragment keeps these fields null until a setter runs, and its
 * getters throw on null. onViewCreated reads the owner and presenter and binds every processor, so
 * all twelve setters must be called before it.
 */
package app.cashrequest.wizard;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.cash_request.create.mvp.CashRequestWizardClientStepPresenter;

import app.payment2.FullNamePresenter;
import app.payment2.IdentityDocumentPresenter;
import app.payment2.InputTypeForm;
import app.payment2.PaymentTypeController;
import app.payment2.RequiredFieldPresenter;
import app.payment2.RequiredFieldPresenter2;
import app.payment2.RequiredFieldValidator;
import app.payment2.SbpAmountField;
import app.payment2.SignStepPresenter;
import app.payment2.TransferFieldValidator;

import wizard.WizardOwner;

/**
 * Класс для инжекта зависимостей во фрагмент шага визарда
 */
public final class CashRequestWizardClientStepInjector {
    /**
     * Supplies the processor that wires the sign and save buttons in bindFields.
     */
    public static void setActionButtonsProcessor(CashRequestWizardClientStepFragment fragment, SignStepPresenter instance) {
        fragment.actionButtonsProcessor = instance;
    }

    public static void setDocCodeSubdivisionProcessor(CashRequestWizardClientStepFragment fragment, TransferFieldValidator instance) {
        fragment.docCodeSubdivisionProcessor = instance;
    }

    /**
     * Supplies the processor that handles all six document inputs as one map.
     */
    public static void setDocIdentityTypeProcessor(CashRequestWizardClientStepFragment fragment, IdentityDocumentPresenter instance) {
        fragment.docIdentityTypeProcessor = instance;
    }

    public static void setDocIssueDateProcessor(CashRequestWizardClientStepFragment fragment, RequiredFieldPresenter instance) {
        fragment.docIssueDateProcessor = instance;
    }

    public static void setDocIssuerProcessor(CashRequestWizardClientStepFragment fragment, SbpAmountField instance) {
        fragment.docIssuerProcessor = instance;
    }

    public static void setDocNumberProcessor(CashRequestWizardClientStepFragment fragment, RequiredFieldValidator instance) {
        fragment.docNumberProcessor = instance;
    }

    public static void setDocSerialProcessor(CashRequestWizardClientStepFragment fragment, PaymentTypeController instance) {
        fragment.docSerialProcessor = instance;
    }

    public static void setFirstNameProcessor(CashRequestWizardClientStepFragment fragment, RequiredFieldPresenter2 instance) {
        fragment.firstNameProcessor = instance;
    }

    /**
     * Supplies the last-name processor, which also splits a picked employee's name.
     */
    public static void setLastNameProcessor(CashRequestWizardClientStepFragment fragment, FullNamePresenter instance) {
        fragment.lastNameProcessor = instance;
    }

    public static void setPatronymicProcessor(CashRequestWizardClientStepFragment fragment, InputTypeForm instance) {
        fragment.patronymicProcessor = instance;
    }

    /**
     * Must be set before onViewCreated attaches the view; onDestroyView later detaches from this
     * same instance.
     */
    public static void setPresenter(CashRequestWizardClientStepFragment fragment, CashRequestWizardClientStepPresenter instance) {
        fragment.presenter = instance;
    }

    /**
     * Supplies the request whose operation value decides which validators run and whether the
     * document block shows.
     */
    public static void setWizardOwner(CashRequestWizardClientStepFragment fragment, WizardOwner instance) {
        fragment.wizardOwner = instance;
    }
}
