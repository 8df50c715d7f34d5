package com.melrinia.mobile.presentation.feature.payments.other.select_payment_type.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentCreateType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.data.api.VerificationApi;
import di.RxSchedulers;
import io.reactivex.Single;
import kv.SelectPaymentTypeScreenModel;
import screenview.SelectPaymentTypeView;
import wizard.WizardType;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Choosing how a payment goes (by account or by SBP): the kind of payment is checked under its document code
 * before the wizard opens; a kind the client's accounts don't allow shows the restriction dialog instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectPaymentTypePresenterTest {
    private final List<String> checkedCodes = new ArrayList<>();
    private final FakeView view = new FakeView();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void privatePersonOpensTheSbpWizardOrTheAccountOne() {
        SelectPaymentTypePresenter presenter = new SelectPaymentTypePresenter(api(Single.just(true)), PaymentCreateType.TO_PRIVATE_PERSON);
        presenter.attachAndBind(view);
        assertTrue(view.model.getScreenTitleRes() != 0);

        presenter.onCreateSbpTransfer();
        assertEquals(WizardType.TO_PRIVATE_PERSON_SBP, view.opened);
        assertEquals("sbp_b2c_transfer", view.docType);

        presenter.onCreateAccountTransfer();
        assertEquals(WizardType.TO_PRIVATE_PERSON, view.openedAndFinished);
        assertTrue(view.verified);
        assertEquals(List.of("sbp_b2c_transfer", "payment"), checkedCodes);
    }

    @Test
    public void unavailableKindShowsTheDialogAndAFailedCheckOpensNothing() {
        SelectPaymentTypePresenter denied = new SelectPaymentTypePresenter(api(Single.just(false)), PaymentCreateType.TO_CONTRACTOR);
        denied.attachAndBind(view);
        denied.onCreateSbpTransfer();
        assertEquals(List.of("sbp_b2b_transfer"), checkedCodes);
        assertTrue(view.dialogShown);
        assertNull(view.opened);

        FakeView other = new FakeView();
        SelectPaymentTypePresenter failing = new SelectPaymentTypePresenter(api(Single.error(new RuntimeException("offline"))), PaymentCreateType.TO_CONTRACTOR);
        failing.attachAndBind(other);
        failing.onCreateAccountTransfer();
        assertFalse(other.dialogShown);
        assertNull(other.openedAndFinished);
    }

    private VerificationApi api(Single<Boolean> answer) {
        return new VerificationApi() {
            @Override public boolean isVerified() { return true; }

            @Override
            public Single<Boolean> verifyCode(String code) {
                checkedCodes.add(code);
                return answer;
            }
        };
    }

    private static final class FakeView implements SelectPaymentTypeView {
        private final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        SelectPaymentTypeScreenModel model;
        boolean dialogShown;
        WizardType opened;
        String docType;
        WizardType openedAndFinished;
        boolean verified;

        @NonNull @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void bindModel(SelectPaymentTypeScreenModel model) { this.model = model; }
        @Override public void showDialog() { dialogShown = true; }

        @Override
        public void openWizard(WizardType wizardType, String docType, HashMap<String, String> content) {
            opened = wizardType;
            this.docType = docType;
        }

        @Override
        public void openWizardAndFinish(WizardType wizardType, boolean hasVerifiedTools) {
            openedAndFinished = wizardType;
            verified = hasVerifiedTools;
        }
    }
}
