/*
 * Writes a presenter into the public presenter field of a SelfTransferFragment; it must run before
 * getPresenter, which throws while the field is unset.
 */
package app.selftransfer;

import com.melrinia.mobile.presentation.feature.products.events.view.document.screens.self_transfer.mvp.SelfTransferViewPresenter;

public final class PresenterInjector {

    public static void injectPresenter(final SelfTransferFragment fragment, final SelfTransferViewPresenter presenter) {
        fragment.presenter = presenter;
    }
}
