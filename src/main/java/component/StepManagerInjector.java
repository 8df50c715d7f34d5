/*
 * Injects dependencies into a step manager activity; the nested builder's create() returns the
 * injector.
 */
package component;

import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;

public interface StepManagerInjector {

    public interface Builder {
        StepManagerInjector create();
    }

    void inject(StepManagerActivity activity);
}
