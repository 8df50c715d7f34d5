package cardstab;

import app.bank.view.BankView;
import app.model.identified.IdentifiedContent;

import java.util.List;

import obdedex.CorporateCardTab;

/**
 * One tab of the corporate card list, as CorporateCardsListPresenter drives it.
 */
public interface CorpCardsTabView extends BankView {
    void showLoading(boolean isLoading);

    void showEmpty(boolean isEmpty);

    void showItems(List<IdentifiedContent> items);

    /** Reports the tab's card count to the tab list; refreshOpposite asks it to switch to the other tab. */
    void updateTabCount(CorporateCardTab tab, int count, boolean refreshOpposite);

    void openCard(long cardId, String accountId, boolean isClosed);
}
