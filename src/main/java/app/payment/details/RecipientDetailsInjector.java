/*
 * Member-injection setters for RecipientDetailsFragment. Each static method writes one public
 * field of the fragment and does nothing else: no null check, no copying. The fragment's getters
 * throw until the matching setter here has run, so all of them must be called before the
 * fragment's view is created.
 */
package app.payment.details;

import app.payment.NdsViewModel;

import app.payment2.AccountNumberPresenter;
import app.payment2.AccountTypePresenter;
import app.payment2.BankBicPresenter;
import app.payment2.BankSearchPresenter;
import app.payment2.IndicatorFieldPresenter;
import app.payment2.InnFieldBinder;
import app.payment2.KppInputField;
import app.payment2.LengthFieldController;

import app.config.SystemProperties;

import wizard.WizardOwner;

/**
 * Sits in the fragment's package and assigns its public fields directly. Calling a setter again
 * replaces the earlier value.
 */
public final class RecipientDetailsInjector {

    public static void setRcptBankNameViewProcessor(RecipientDetailsFragment fragment, BankSearchPresenter presenter) {
        fragment.rcptBankNameViewProcessor = presenter;
    }

    public static void setRcptNameViewProcessor(RecipientDetailsFragment fragment, LengthFieldController presenter) {
        fragment.rcptNameViewProcessor = presenter;
    }

    public static void setRcptBankBicViewProcessor(RecipientDetailsFragment fragment, BankBicPresenter presenter) {
        fragment.rcptBankBicViewProcessor = presenter;
    }

    public static void setRcptInnViewProcessor(RecipientDetailsFragment fragment, InnFieldBinder presenter) {
        fragment.rcptInnViewProcessor = presenter;
    }

    public static void setRcptKppViewProcessor(RecipientDetailsFragment fragment, KppInputField presenter) {
        fragment.rcptKppViewProcessor = presenter;
    }

    public static void setCodeViewProcessor(RecipientDetailsFragment fragment, AccountNumberPresenter presenter) {
        fragment.codeViewProcessor = presenter;
    }

    public static void setRcptAccountViewProcessor(RecipientDetailsFragment fragment, AccountTypePresenter presenter) {
        fragment.rcptAccountViewProcessor = presenter;
    }

    /**
     * The parameter is called presenter here too, but it is the WizardOwner that the fragment uses
     * to find its step, read the document and change the step list.
     */
    public static void setWizardOwner(RecipientDetailsFragment fragment, WizardOwner presenter) {
        fragment.wizardOwner = presenter;
    }

    public static void setPaymentDetailsController(RecipientDetailsFragment fragment, NdsViewModel presenter) {
        fragment.paymentDetailsController = presenter;
    }

    public static void setClientProperties(RecipientDetailsFragment fragment, SystemProperties presenter) {
        fragment.clientProperties = presenter;
    }

    public static void setIndicatorViewProcessor(RecipientDetailsFragment fragment, IndicatorFieldPresenter presenter) {
        fragment.indicatorViewProcessor = presenter;
    }
}
