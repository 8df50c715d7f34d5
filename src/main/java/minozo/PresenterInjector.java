package minozo;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.customers.list.mvp.MinoZoPresenter;

public final class PresenterInjector {
    /**
     * Writes the public field directly. getPresenter throws until this has run.
     */
    public static void injectPresenter(MinoZoFragment target, MinoZoPresenter value) {
        target.presenter = value;
    }
}
