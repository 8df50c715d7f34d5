/*
 * Navigation actions a wizard view offers: going back, confirming before an action, and finishing.
 */
package app.wizard.nav;

import kotlin.jvm.functions.Function0;

import app.bank.view.BankView;

import kotlin.Unit;

public interface WizardNavigator extends BankView {
    void goBack();
    void showConfirmation(String message, Function0<Unit> action);
    void finish();
}
