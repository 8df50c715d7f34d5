package app.sync.ui;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;
import app.paging.PagedListManager;
import java.util.List;
import merchant.screen.MerchantScreenModel;

/**
 * Screen contract; showItems takes a plain list, while showResult takes a paged manager of the
 * same item type.
 */
public interface MainView extends BankView {
    void showDialog(final MerchantScreenModel p0);

    void showItems(final List<? extends IdentifiedContent> p0);

    void showResult(final PagedListManager<IdentifiedContent> p0);

    void setLoading(final boolean p0);

    /** Whether the merchant list shows its empty state (no merchant found, or none could be loaded). */
    void showEmpty(final boolean isEmpty);
}
