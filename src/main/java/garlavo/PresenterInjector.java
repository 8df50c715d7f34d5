/*
 * Stores a presenter in the fragment's public field, after which getPresenter returns it instead
 * of throwing.
 */
package garlavo;

import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.sbp_b2b_transfer.mvp.SbpB2bTransferViewPresenter;

public final class PresenterInjector {
    public static void injectPresenter(SbpB2bTransferViewFragment sbpB2bTransferViewFragment, SbpB2bTransferViewPresenter sbpB2bTransferViewPresenter) {
        sbpB2bTransferViewFragment.presenter = sbpB2bTransferViewPresenter;
    }
}
