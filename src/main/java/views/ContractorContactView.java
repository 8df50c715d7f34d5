package views;

import app.bank.view.BankView;

import contacts.ContactModel;

/**
 * The screen that adds or edits one contact of a counterparty, as ContractorContactPresenter drives it.
 */
public interface ContractorContactView extends BankView {
    void showContact(ContactModel model);

    /** isAdd is true once the contact was added, changed or deleted: the counterparty screen then reloads. */
    void setSaveResult(boolean isAdd);

    void closeScreen();
}
