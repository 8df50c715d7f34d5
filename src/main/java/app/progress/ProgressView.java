/*
 * BankView contract that shows a mail folder item after a given delay and hides progress.
 */
package app.progress;

import app.bank.view.BankView;

import folders.MailFolder;

public interface ProgressView extends BankView {
    void showDelayedItem(MailFolder folder, long delay);

    void hideProgress();
}
