/*
 * Static setters that assign injected dependencies straight to fields of an
 * OnlineCurrencyConversionStepFragment, one field each, without checks. The setter names often
 * differ from the field names, so the body of each setter is what shows the target.
 */
package payments.conversion.wizard;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.mvp.OnlineCurrencyConversionStepPresenter;

import app.payment.MainAccountSelectionHandler;
import app.payment.SecondaryAccountSelectionHandler;
import app.payment.SettlementAccountSelectionHandler;

import app.payment2.AccountFieldController;
import app.payment2.BankSelectorPresenter;
import app.payment2.CurrencyFieldPresenter;
import app.payment2.DateFieldPresenter;
import app.payment2.AccountSelectionPresenter;

import wizard.WizardOwner;

public final class ConversionInjector {

    /**
     * The bank selector fills the child bank field.
     */
    public static void setBankSelectorPresenter(OnlineCurrencyConversionStepFragment instance, BankSelectorPresenter injected) {
        instance.childBankViewProcessor = injected;
    }

    /**
     * This setter and the next take the same type; only the target field tells them apart. This
     * one fills the purchase account and the next fills the sale account, so mixing up the
     * arguments swaps them.
     */
    public static void setFirstTransactionFilterInteractor(OnlineCurrencyConversionStepFragment instance, AccountSelectionPresenter injected) {
        instance.purchaseAccountViewProcessor = injected;
    }

    public static void setSecondTransactionFilterInteractor(OnlineCurrencyConversionStepFragment instance, AccountSelectionPresenter injected) {
        instance.saleAccountViewProcessor = injected;
    }

    public static void setAccountFieldController(OnlineCurrencyConversionStepFragment instance, AccountFieldController injected) {
        instance.feeAccountViewProcessor = injected;
    }

    /**
     * The first currency presenter fills the sale amount and the second fills the purchase amount,
     * the reverse of the account pair above.
     */
    public static void setFirstCurrencyFieldPresenter(OnlineCurrencyConversionStepFragment instance, CurrencyFieldPresenter injected) {
        instance.saleAmountViewProcessor = injected;
    }

    public static void setSecondCurrencyFieldPresenter(OnlineCurrencyConversionStepFragment instance, CurrencyFieldPresenter injected) {
        instance.purchaseAmountViewProcessor = injected;
    }

    /**
     * The date presenter fills the online conversion date field.
     */
    public static void setDateFieldPresenter(OnlineCurrencyConversionStepFragment instance, DateFieldPresenter injected) {
        instance.onlineConversionDateViewProcessor = injected;
    }

    public static void setWizardOwner(OnlineCurrencyConversionStepFragment instance, WizardOwner injected) {
        instance.wizardOwner = injected;
    }

    /**
     * The settlement handler fills the from-account controller.
     */
    public static void setSettlementAccountSelectionHandler(OnlineCurrencyConversionStepFragment instance, SettlementAccountSelectionHandler injected) {
        instance.accountFromController = injected;
    }

    /**
     * The secondary handler fills the to-account controller.
     */
    public static void setSecondaryAccountSelectionHandler(OnlineCurrencyConversionStepFragment instance, SecondaryAccountSelectionHandler injected) {
        instance.accountToController = injected;
    }

    /**
     * The main handler fills the fee account controller, separate from the fee account field set
     * by setAccountFieldController.
     */
    public static void setMainAccountSelectionHandler(OnlineCurrencyConversionStepFragment instance, MainAccountSelectionHandler injected) {
        instance.accountFeeController = injected;
    }

    public static void setPresenter(OnlineCurrencyConversionStepFragment instance, OnlineCurrencyConversionStepPresenter injected) {
        instance.presenter = injected;
    }
}
