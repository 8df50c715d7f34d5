package app.obdedex.di;

import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.CorporateCardTransactionInfoFragment;

/**
 * The screen of one corporate card transaction.
 */
public interface CorporateCardTransactionInfoComponent {
    void inject(CorporateCardTransactionInfoFragment fragment);

    interface Builder {
        Builder cardId(String cardId);

        Builder cardNumber(String cardNumber);

        Builder transactionId(String transactionId);

        Builder accountCurrency(String accountCurrency);

        CorporateCardTransactionInfoComponent build();
    }
}
