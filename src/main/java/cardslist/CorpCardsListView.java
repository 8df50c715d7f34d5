package cardslist;

import app.bank.view.BankView;

import obdedex.CorporateCardTab;

/**
 * The corporate card list with its tabs, as CorporateCardsListTabsPresenter drives it.
 */
public interface CorpCardsListView extends BankView {
    void selectTab(int position);

    void updateTabTitle(CorporateCardTab tab, int count);
}
