package app.help.view;

import app.bank.view.BankView;
import app.model.keytype.KeyRequestType;

/**
 * The help screen: opens the instructions for the chosen kind of key request.
 */
public interface HelpView extends BankView {
    void openInstructions(KeyRequestType type);
}
