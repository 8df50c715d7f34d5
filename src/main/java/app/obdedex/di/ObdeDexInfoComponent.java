package app.obdedex.di;

import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.ObdeDexInfoFragment;

/**
 * The corporate card info screen, built for one card id.
 */
public interface ObdeDexInfoComponent {
    void inject(ObdeDexInfoFragment fragment);

    interface Builder {
        Builder cardId(String cardId);

        ObdeDexInfoComponent build();
    }
}
