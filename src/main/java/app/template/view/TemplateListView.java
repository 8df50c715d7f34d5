/*
 * Screen contract for a template list: show the filter for a chosen account, an empty state, or
 * the list items.
 */
package app.template.view;

import app.accounts.select.SelectAccountDelegateAdapterItem;
import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;

import java.util.List;

public interface TemplateListView extends BankView {

    void showFilterParams(final SelectAccountDelegateAdapterItem account);

    void showEmptyState();

    void showItems(final List<? extends IdentifiedContent> items);
}
