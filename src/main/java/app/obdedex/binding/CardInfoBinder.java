/*
 * Sets the fragment's presenter field directly, so that field must be accessible from this
 * package; no null check is done on either argument.
 */
package app.obdedex.binding;

import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.CorporateCardInfoFragment;
import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp.CorporateCardInfoPresenter;

/**
 * Injects the presenter into {@link CorporateCardInfoFragment}.
 */
public final class CardInfoBinder {

    public static void injectPresenter(CorporateCardInfoFragment target, CorporateCardInfoPresenter presenter) {
        target.presenter = presenter;
    }

}
