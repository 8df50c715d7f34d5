package app.obdedex.di;

import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CorporateCardInfoFragment;

/**
 * The corporate card info screen, built for one card id.
 */
public interface CorporateCardInfoComponent {
    void inject(CorporateCardInfoFragment fragment);

    interface Builder {
        Builder cardId(String cardId);

        CorporateCardInfoComponent build();
    }
}
