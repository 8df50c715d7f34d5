package app.obdedex.binding;

import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.ObdeDexInfoFragment;
import com.melrinia.mobile.presentation.feature.corporate_cards.card_info.mvp.ObdeDexInfoPresenter;

/**
 * Injects the presenter into {@link ObdeDexInfoFragment}.
 */
public final class CardInfoBinder {

    /**
     * Assigns the field directly, so the fragment's presenter field must stay visible to this
     * package.
     */
    public static void injectPresenter(ObdeDexInfoFragment target, ObdeDexInfoPresenter presenter) {
        target.presenter = presenter;
    }

}
