/*
 * Shows the wizard step that changes a password: three password inputs and a next button, plus
 * hooks through which the presenter pushes back requirements, validation results and per-field
 * errors. onViewCreated attaches the injected presenter and wires the inputs. Typing in the
 * new-password field streams to the presenter, and the next button hands it all three texts at
 * once. onDestroyView detaches the presenter, so the view is bound only between those two
 * callbacks.
 */
package ui.changepassword;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.auth.password.PasswordRequirements;
import app.auth.password.PasswordValidateResult;

import com.melrinia.mobile.databinding.FragmentChangeEsPasswordStepBinding;
import com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.change_password.mvp.ChangeEsPasswordStepPresenter;

import component.ComponentProvider;

import app.ui.inputaction.PasswordToggleAction;

import java.util.Iterator;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

import app.wizard.page.ChargePageDescriptor;

import cw.SbpPaymentView;

import app.payment.util.ViewExtensions;
import app.payment.util.ViewObservableExtensions;

import payments.wizard.base.BaseWizardStepFragment;

import wizard.WizardStepView;

public final class ChangePasswordStepFragment extends BaseWizardStepFragment<FragmentChangeEsPasswordStepBinding> implements SbpPaymentView, WizardStepView {
    @Inject
    public ChangeEsPasswordStepPresenter presenter;

    public ChangePasswordStepFragment() {
        super(ChangePasswordInflater.INSTANCE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter must already be set, by injectComponent or ChangePasswordInjector, because
        // it is dereferenced here without a check and bindButtons captures it.
        getPresenter().bindView(this);
        bindButtons();
    }

    @Override
    public void injectComponent(ComponentProvider component) {
        component.getAmountBuilder().build().inject(this);
    }

    private void bindButtons() {
        final FragmentChangeEsPasswordStepBinding b = getBinding();

        // Each field gets its own PasswordToggleAction instance rather than one shared object.
        b.newPassword.addActions(new PasswordToggleAction());
        b.oldPassword.addActions(new PasswordToggleAction());
        b.newRepeatPassword.addActions(new PasswordToggleAction());

        // Only the new-password text is observed. PasswordWatchRef passes the text observable on
        // to the presenter's observePasswordInput, so the old and repeat fields reach the
        // presenter only on submit.
        ViewObservableExtensions.observeText(b.newPassword.getEditText(), new PasswordWatchRef(getPresenter()));

        ViewExtensions.setOnClick(b.btnNext, () -> {
            // The texts are read when the button is clicked, not when it is bound, so the
            // presenter gets the current contents.
            getPresenter().submitChange(
                    b.oldPassword.getText(),
                    b.newPassword.getText(),
                    b.newRepeatPassword.getText());
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showBankInfo(@NonNull PasswordValidateResult result) {
        getBinding().setValidateResult(result);
    }

    @Override
    public void showPaymentDetails(@NonNull ChargePageDescriptor step) {
        step.attach(this);
    }

    /**
     * Maps error keys to inputs. For example, {"newPassword": "Too short"} sets only the
     * new-password field's error. Unknown keys are ignored, and a field missing from the map keeps
     * any error it already showed, so an empty map changes nothing.
     */
    @Override
    public void showRequisites(@NonNull Map<String, String> errors) {
        final FragmentChangeEsPasswordStepBinding b = getBinding();

        for (final Iterator<Map.Entry<String, String>> it = errors.entrySet().iterator(); it.hasNext(); ) {
            final Map.Entry<String, String> pair = it.next();
            final String key = pair.getKey();
            final String value = pair.getValue();

            switch (key) {
                case "oldPassword":
                    b.oldPassword.setError(value);
                    break;
                case "newPassword":
                    b.newPassword.setError(value);
                    break;
                case "newRepeatPassword":
                    b.newRepeatPassword.setError(value);
                    break;
            }
        }
    }

    @Override
    public void showTransferInfo(@NonNull PasswordRequirements config) {
        getBinding().setRequirements(config);
    }

    public ChangeEsPasswordStepPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        getPresenter().detachView();
    }

    // The step's screen: the password form checks itself on submit and shows no document fields.
    @Override
    public void setTitle(String title) {
    }

    /**
     * Returns true whatever the inputs hold; errors for this form come back through showRequisites
     * instead.
     */
    @Override
    public boolean isAllFieldsValid() {
        return true;
    }

    @Override
    public String[] getFieldKeys() {
        return new String[0];
    }
}
