package raltatia.di;

import com.melrinia.mobile.presentation.feature.corporate_cards.list.CorporateCardsListFragment;
import com.melrinia.mobile.presentation.feature.corporate_cards.list.screens.single_tab.CorporateCardsTabFragment;

import obdedex.CorporateCardTab;

/**
 * The corporate card list: its tab host, and one injector a tab, built for the tab and the account whose
 * cards it shows (an empty account id shows every card).
 */
public interface CorporateCardsComponent {
    void inject(CorporateCardsListFragment fragment);

    TabBuilder tabBuilder();

    interface TabBuilder {
        TabBuilder tab(CorporateCardTab tab);

        TabBuilder accountId(String accountId);

        TabInjector build();
    }

    interface TabInjector {
        void inject(CorporateCardsTabFragment fragment);
    }
}
