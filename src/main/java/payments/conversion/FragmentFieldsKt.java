/*
 * Provides static setters that each store one dependency in a public field of
 * OnlineCurConvertWithoutRateFragment, with no checks and no other side effects. While a field is
 * still null, the fragment's getter for it throws UninitializedPropertyAccessException. Because
 * onViewCreated reads most of these fields, every setter needs to run before the view is created.
 * A null argument is accepted here and only fails later, when that getter is called.
 */
package payments.conversion;

import com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp.OnlineCurConvertWithoutRatePresenter;

import app.payment.MainAccountSelectionHandler;
import app.payment.SecondaryAccountSelectionHandler;
import app.payment.SettlementAccountSelectionHandler;

import app.payment2.AccountListPresenter;
import app.payment2.AccountSelectionPresenter;
import app.payment2.AccountsFieldsPresenter;
import app.payment2.CurrencyFieldPresenter;
import app.payment2.DateFieldPresenter;

import wizard.WizardOwner;

public final class FragmentFieldsKt {
    public static void setPresenter(OnlineCurConvertWithoutRateFragment fragment, OnlineCurConvertWithoutRatePresenter onlineCurConvertWithoutRatePresenter) {
        fragment.presenter = onlineCurConvertWithoutRatePresenter;
    }

    public static void setWizardOwner(OnlineCurConvertWithoutRateFragment fragment, WizardOwner wizardOwner) {
        fragment.wizardOwner = wizardOwner;
    }

    public static void setChildBankViewProcessor(OnlineCurConvertWithoutRateFragment fragment, AccountListPresenter accountListPresenter) {
        fragment.childBankViewProcessor = accountListPresenter;
    }

    /**
     * The screen's account pickers report to three handlers: the to account uses this one, the
     * from account uses the settlement handler and the fee account uses the main handler.
     */
    public static void setAccountToController(OnlineCurConvertWithoutRateFragment fragment, SecondaryAccountSelectionHandler secondaryAccountSelectionHandler) {
        fragment.accountToController = secondaryAccountSelectionHandler;
    }

    public static void setAccountFromController(OnlineCurConvertWithoutRateFragment fragment, SettlementAccountSelectionHandler settlementAccountSelectionHandler) {
        fragment.accountFromController = settlementAccountSelectionHandler;
    }

    public static void setAccountFeeController(OnlineCurConvertWithoutRateFragment fragment, MainAccountSelectionHandler mainAccountSelectionHandler) {
        fragment.accountFeeController = mainAccountSelectionHandler;
    }

    public static void setFeeAccountViewProcessor(OnlineCurConvertWithoutRateFragment fragment, AccountsFieldsPresenter accountsFieldsPresenter) {
        fragment.feeAccountViewProcessor = accountsFieldsPresenter;
    }

    /**
     * The sale and purchase setters share a parameter type, here and for the amount fields, so
     * swapped arguments still compile. The fragment binds the sale presenter to efFromAccount and
     * the purchase presenter to efToAccount.
     */
    public static void setSaleAccountViewProcessor(OnlineCurConvertWithoutRateFragment fragment, AccountSelectionPresenter accountSelectionPresenter) {
        fragment.saleAccountViewProcessor = accountSelectionPresenter;
    }

    public static void setPurchaseAccountViewProcessor(OnlineCurConvertWithoutRateFragment fragment, AccountSelectionPresenter accountSelectionPresenter) {
        fragment.purchaseAccountViewProcessor = accountSelectionPresenter;
    }

    public static void setOnlineConversionDateViewProcessor(OnlineCurConvertWithoutRateFragment fragment, DateFieldPresenter dateFieldPresenter) {
        fragment.onlineConversionDateViewProcessor = dateFieldPresenter;
    }

    /**
     * The fragment binds the sale amount presenter with true and the purchase amount presenter
     * with false.
     */
    public static void setSaleAmountViewProcessor(OnlineCurConvertWithoutRateFragment fragment, CurrencyFieldPresenter currencyFieldPresenter) {
        fragment.saleAmountViewProcessor = currencyFieldPresenter;
    }

    public static void setPurchaseAmountViewProcessor(OnlineCurConvertWithoutRateFragment fragment, CurrencyFieldPresenter currencyFieldPresenter) {
        fragment.purchaseAmountViewProcessor = currencyFieldPresenter;
    }
}
