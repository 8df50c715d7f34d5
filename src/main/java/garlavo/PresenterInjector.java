package garlavo;

import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.sbp_b2b_transfer.mvp.GarlaVoViewPresenter;

public final class PresenterInjector {
    /**
     * Writes the presenter field directly; getPresenter throws until this has run.
     */
    public static void injectPresenter(GarlaVoViewFragment garlaVoViewFragment, GarlaVoViewPresenter garlaVoViewPresenter) {
        garlaVoViewFragment.presenter = garlaVoViewPresenter;
    }
}
