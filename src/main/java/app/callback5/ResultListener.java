/*
 * Callback contract for a bank view that receives loaded identified-content items and text
 * messages.
 */
package app.callback5;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;

import java.util.List;

public interface ResultListener extends BankView {
    void onItemsLoaded(List<? extends IdentifiedContent> items);
    void onMessage(String message);
}
