/*
 * Lets outside code set the presenter of a ChangePasswordStepFragment, assigning the given
 * reference straight to its public field with no null check.
 */
package ui.changepassword;

import androidx.annotation.NonNull;

import com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.change_password.mvp.ChangeEsPasswordStepPresenter;

public final class ChangePasswordInjector {


    public static void setPresenter(
            @NonNull ChangePasswordStepFragment instance,
            ChangeEsPasswordStepPresenter presenter
    ) {
        instance.presenter = presenter;
    }
}
