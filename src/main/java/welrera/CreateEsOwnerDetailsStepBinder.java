/*
 * Writes the injected presenter into the fragment's public field, which getPresenter reads, so it
 * must run before onViewCreated.
 */
package welrera;

import com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp.CreateEsOwnerDetailsStepPresenter;

public final class CreateEsOwnerDetailsStepBinder {

    public static void injectPresenter(
            CreateEsOwnerDetailsStepFragment instance,
            CreateEsOwnerDetailsStepPresenter presenter
    ) {
        instance.presenter = presenter;
    }
}
