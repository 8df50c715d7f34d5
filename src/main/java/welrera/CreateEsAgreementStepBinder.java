package welrera;

import com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp.CreateEsAgreementStepPresenter;

public final class CreateEsAgreementStepBinder {

    public static void injectPresenter(
            CreateEsAgreementStepFragment instance,
            CreateEsAgreementStepPresenter presenter
    ) {
        // Sets the field that getPresenter reads. Must run before the fragment's view is created.
        instance.presenter = presenter;
    }
}
