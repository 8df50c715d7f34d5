/*
 * Callbacks a screen view offers on top of BankView, for opening related screens, changing steps
 * or pages and returning a result code.
 */
package app.screen;

import certkey.KeyEsParam;

import orderinfo.DocumentInfo;

import app.bank.view.BankView;

import app.result.ActionResult;

import app.wizard.steps.StepWizard;

public interface ScreenCallbacks extends BankView {
    void openSettings(KeyEsParam request);
    void onPageSelected(int index);
    void showStep(int step);
    void openQrPayment(DocumentInfo info);
    void showTariffs(ActionResult result);
    void showCatalog(StepWizard step);
    void setResult(int resultCode);
}
