package app.obdedex.di;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.CorporateCardTransactionsFragment;

/**
 * The corporate card screen, built for the card to select first, the account whose cards it pages through,
 * and whether closed cards are shown.
 */
public interface CorporateCardTransactionsComponent {
    void inject(CorporateCardTransactionsFragment fragment);

    interface Builder {
        Builder cardId(long cardId);

        Builder accountId(String accountId);

        Builder status(boolean showClosed);

        CorporateCardTransactionsComponent build();
    }
}
