/*
 * Writes the injected presenter into the fragment's public field, which getPresenter reads, so it
 * must run before onViewCreated.
 */
package welrera;

import com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp.CreateEsKeyDetailsStepPresenter;

public final class CreateEsKeyDetailsStepBinder {

    public static void injectPresenter(
            CreateEsKeyDetailsStepFragment instance,
            CreateEsKeyDetailsStepPresenter presenter
    ) {
        instance.presenter = presenter;
    }
}
