package velleren;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qrs.list.mvp.VelleRenPresenter;

public final class VelleRenFragmentInjector {
    /**
     * Sets the public presenter field; getPresenter returns null until this runs.
     */
    public static void injectPresenter(VelleRenFragment fragment, VelleRenPresenter presenter) {
        fragment.presenter = presenter;
    }
}
