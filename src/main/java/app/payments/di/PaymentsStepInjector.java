/*
 * Injects a presenter into a StepManagerActivity by assigning its presenter field directly.
 */
package app.payments.di;

import com.melrinia.mobile.presentation.feature.payments.step_manager.StepManagerActivity;
import com.melrinia.mobile.presentation.feature.payments.step_manager.mvp.StepManagerPresenter;

public final class PaymentsStepInjector {
    public static void injectPresenter(StepManagerActivity stepManagerActivity, StepManagerPresenter stepManagerPresenter) {
        // Plain field assignment with no null check, so the presenter field must be visible to
        // this package.
        stepManagerActivity.presenter = stepManagerPresenter;
    }
}
