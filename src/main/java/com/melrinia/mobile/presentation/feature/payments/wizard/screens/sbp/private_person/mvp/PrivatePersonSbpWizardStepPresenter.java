package com.melrinia.mobile.presentation.feature.payments.wizard.screens.sbp.private_person.mvp;

import androidx.fragment.app.Fragment;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.SettingsRepository;
import app.payment.model.BankLookupRequest;
import app.rx.ext.SingleSchedulersKt;
import app.util.ErrorMessageFormatter;
import app.util.StringUtils;
import app.wizard.ui.WizardScreen;
import stepview.WizardStepView;
import wizard.WizardOwner;

/**
 * The transfer to a private person by phone (SBP): once the form is valid, Next asks the bank to check the
 * transfer to the phone at the chosen bank (the last check's message cleared first); the recipient's name that the
 * bank gives (PAM) goes to the document and the step switches to the checked form (locked, with Save). Change goes
 * back to entering it.
 */
public final class PrivatePersonSbpWizardStepPresenter extends BasePresenter<WizardStepView, SettingsRepository> {
    private final BankLookupRequest model;

    public PrivatePersonSbpWizardStepPresenter(SettingsRepository interactor, WizardOwner wizardOwner) {
        super(interactor);
        this.model = wizardOwner.getDocModel();
    }

    @Override
    public void attachView(WizardStepView view) {
        super.attachView(view);
        view.setEditMode(model, !StringUtils.isNullOrEmpty(model.getRecipientSbpPam().getValue()));
    }

    public final void onNextButtonClicked() {
        WizardStepView view = getView();
        if (view == null || !view.canProceed()) {
            return;
        }
        if (view instanceof Fragment && ((Fragment) view).getActivity() instanceof WizardScreen) {
            ((WizardScreen) ((Fragment) view).getActivity()).hideLoading();  // the last check's message goes, as the wizard's before each action
        }
        view.setLoading(true);
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getSettings()).subscribe(check -> {
            model.getRecipientSbpPam().setValue(check.getPam());
            WizardStepView current = getView();
            if (current != null) {
                current.setLoading(false);
                current.setEditMode(model, true);
            }
        }, error -> {
            WizardStepView current = getView();
            if (current != null) {
                current.setLoading(false);
                current.showError(String.valueOf(ErrorMessageFormatter.wrap(error, error.getMessage()).getMessage()));  // the bank's message
            }
        }));
    }

    public final void onChangeButtonClicked() {
        model.getRecipientSbpPam().setValue("");
        WizardStepView view = getView();
        if (view != null) {
            view.setEditMode(model, false);
        }
    }
}
