package welrera;

import com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp.CreateBradaBexStepPresenter;

public final class CreateBradaBexStepBinder {

    public static void injectPresenter(
            CreateBradaBexStepFragment instance,
            CreateBradaBexStepPresenter presenter
    ) {
        // Sets the field that getPresenter reads. Must run before the fragment's view is created.
        instance.presenter = presenter;
    }
}
