/*
 * Wizard step that shows a text and an agreement checkbox, and lets the user continue only once
 * the box is ticked. Component injection supplies the presenter, which is bound to this view in
 * onViewCreated and detached in onDestroyView. In between, the presenter can push text through
 * showText.
 */
package welrera;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.melrinia.mobile.databinding.FragmentCreateBradaBexStepBinding;
import com.melrinia.mobile.presentation.feature.payments.step_manager.screens.es.create.mvp.CreateEsAgreementStepPresenter;

import component.ComponentProvider;

import escreateview.CreateEsAgreementStepView;

import app.payment.util.ViewExtensions;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.payments.tabs.FirstTabFragmentPage;

import payments.wizard.base.BaseWizardStepFragment;

public final class CreateEsAgreementStepFragment extends BaseWizardStepFragment<FragmentCreateBradaBexStepBinding>
        implements CreateEsAgreementStepView {

    /**
     * Written by injection and read only through getPresenter, which fails while it is still null.
     */
    public CreateEsAgreementStepPresenter presenter;

    public CreateEsAgreementStepFragment() {
        super(FragmentCreateBradaBexStepBinding::inflate);
    }

    @Override
    public void injectStep(FirstTabFragmentPage step) {
        step.inject(this);
    }

    @Override
    public void showText(String text) {
        getBinding().tvText.setText(text);
    }

    @Override
    public void injectComponent(ComponentProvider component) {
        // Injection through the selector component fills presenter, and getPresenter throws until
        // it has run.
        component.getSelectorBuilder().build().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching after the view is torn down keeps the presenter from reaching a view whose
        // binding no longer exists.
        getPresenter().detachView();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        final CreateEsAgreementStepPresenter presenter = getPresenter();
        presenter.bindView(this);

        final FragmentCreateBradaBexStepBinding binding = getBinding();
        // Any change to the checkbox, ticked or unticked, hides the error text that a refused Next
        // tap showed.
        binding.cbAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            final TextView tvError = binding.tvError;
            ViewExtensions.setVisible(tvError, false);
        });

        // The agreement must be accepted before moving on.
        ViewExtensions.setOnClick(binding.btnNext, () -> {
            // When the box is unticked, the error text is shown and the presenter is not called.
            // Only a ticked box reaches goBack.
            if (!binding.cbAgreement.isChecked()) {
                final TextView tvError = binding.tvError;
                ViewExtensions.setVisible(tvError, true);
            } else {
                getPresenter().goBack();
            }
            return Unit.INSTANCE;
        });
    }

    public final CreateEsAgreementStepPresenter getPresenter() {
        CreateEsAgreementStepPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // Throws Kotlin's uninitialized-property exception when no presenter was injected, so the
        // null return is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
}
