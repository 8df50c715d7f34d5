package com.melrinia.mobile.presentation.feature.payments.wizard.screens.cash_request.create.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import java.util.ArrayList;
import java.util.List;
import api.response.IdCardInfo;
import account.OwnerDetails;
import app.account.types.OperationDirection;
import app.data.api.AgreementApi;
import app.resources.ResourceIds2;
import cashrequest.CashRequestWizardClientStepView;
import di.RxSchedulers;
import io.reactivex.Single;
import wizard.action.WizardAction;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The cash request's client step: the agreement's identity document fills the step; a withdrawal under a
 * signed payment-app agreement warns first, otherwise the step moves on or offers to save.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CashRequestWizardClientStepPresenterTest {
    private final FakeView view = new FakeView();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void agreementFillsTheStepAndTheStepMovesOn() {
        OwnerDetails passport = new OwnerDetails(null, "", "4510", "123456", "01.02.2010", "OVD", "770-001", "", "");
        CashRequestWizardClientStepPresenter presenter = new CashRequestWizardClientStepPresenter(api(Single.just(passport), false));
        presenter.attachView(view);
        presenter.loadAgreement(42L);
        assertSame(passport, view.agreement);

        presenter.handleButton(OperationDirection.WITHDRAWAL.getCode(), WizardAction.NEXT);
        presenter.handleButton(OperationDirection.WITHDRAWAL.getCode(), WizardAction.SAVE);
        assertEquals(List.of("next", "save"), view.events);
    }

    @Test
    public void signedAgreementWarnsAndFailuresShowTheError() {
        CashRequestWizardClientStepPresenter presenter = new CashRequestWizardClientStepPresenter(
                api(Single.error(new RuntimeException("offline")), true));
        presenter.attachView(view);
        presenter.loadAgreement(42L);
        presenter.handleButton(OperationDirection.WITHDRAWAL.getCode(), WizardAction.NEXT);
        // A deposit shows the error and still goes on.
        presenter.handleButton(OperationDirection.DEPOSIT.getCode(), WizardAction.NEXT);
        assertEquals(List.of("error", "dialog " + ResourceIds2.CASH_REQUEST_WITHDRAWAL_WARNING, "error", "next"), view.events);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static AgreementApi api(Single<?> agreement, boolean signed) {
        return new AgreementApi() {
            @Override
            public Single<IdCardInfo> getAgreement(long agreementId) {
                // What IdCardRepository emits: the id card mapped to an OwnerDetails (IdCardMapper).
                return (Single) agreement;
            }

            @Override public boolean isAgreementSigned() { return signed; }
        };
    }

    private static final class FakeView implements CashRequestWizardClientStepView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        final List<String> events = new ArrayList<>();
        OwnerDetails agreement;

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void showAgreement(OwnerDetails agreement) { this.agreement = agreement; }
        @Override public void showError() { events.add("error"); }
        @Override public void showDialog(int stringRes) { events.add("dialog " + stringRes); }
        @Override public void showNext() { events.add("next"); }
        @Override public void showSaveDialog() { events.add("save"); }
    }
}
