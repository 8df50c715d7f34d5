package app.obdedex.di;

import com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.ObdeDexTransactionInfoFragment;

/**
 * The screen of one corporate card transaction.
 */
public interface ObdeDexTransactionInfoComponent {
    void inject(ObdeDexTransactionInfoFragment fragment);

    interface Builder {
        Builder cardId(String cardId);

        Builder cardNumber(String cardNumber);

        Builder transactionId(String transactionId);

        Builder accountCurrency(String accountCurrency);

        ObdeDexTransactionInfoComponent build();
    }
}
