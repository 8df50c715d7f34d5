/*
 * Static setters that write dependencies straight into a fragment's fields, one field per method.
 * Each overwrites whatever the field held, and none checks its argument for null.
 */
package injection;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.SbpCreateB2bTransferFragment;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.mvp.SbpCreateB2bTransferPresenter;

import app.config.SystemProperties;
import app.payment2.PayerAccountSelector;

public final class SbpCreateB2bTransferInjector {

    public static void setNavigator(SbpCreateB2bTransferFragment fragment, PayerAccountSelector navigator) {
        fragment.accountViewProcessor = navigator;
    }

    /**
     * The SystemProperties argument goes into clientProperties, whatever the parameter is called.
     */
    public static void setUseCase(SbpCreateB2bTransferFragment fragment, SystemProperties useCase) {
        fragment.clientProperties = useCase;
    }

    public static void setPresenter(SbpCreateB2bTransferFragment fragment, SbpCreateB2bTransferPresenter presenter) {
        fragment.presenter = presenter;
    }
}
