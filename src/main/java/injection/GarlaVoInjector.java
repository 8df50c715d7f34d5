package injection;

import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.GarlaVoFragment;
import com.melrinia.mobile.presentation.feature.payments.other.sbp.b2b_transfer.mvp.SbpCreateB2bTransferPresenter;

import app.config.SystemProperties;
import app.payment2.PayerAccountSelector;

/**
 * Writes dependencies straight into the fragment's fields, and must run before the fragment uses
 * them. Method names differ from the fields: navigator goes to accountViewProcessor, use case to
 * clientProperties.
 */
public final class GarlaVoInjector {

    public static void setNavigator(GarlaVoFragment fragment, PayerAccountSelector navigator) {
        fragment.accountViewProcessor = navigator;
    }

    public static void setUseCase(GarlaVoFragment fragment, SystemProperties useCase) {
        fragment.clientProperties = useCase;
    }

    public static void setPresenter(GarlaVoFragment fragment, SbpCreateB2bTransferPresenter presenter) {
        fragment.presenter = presenter;
    }
}
