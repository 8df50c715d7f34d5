/*
 * View contract a search presenter drives: empty-state visibility, clearing, and setting the
 * query.
 */
package letter.search;

import app.bank.view.BankView;

public interface SearchView2 extends BankView {

    public abstract void setEmptyVisible(boolean visible);

    public abstract void clearSearch();

    public abstract void setSearchQuery(String query);
}
