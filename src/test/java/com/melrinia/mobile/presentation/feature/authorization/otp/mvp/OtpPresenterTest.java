package com.melrinia.mobile.presentation.feature.authorization.otp.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.account.BindModel;
import app.account.types.ContactType;
import app.data.api.AccountInfoApi;
import app.data.api.CreditApi;
import app.deeplink.DeepLinkData;
import app.otp.OtpScreenParam;
import app.view.OtpView;
import auth.token.model.SendOtpResponse;
import di.RxSchedulers;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pinset.PinSetParams;

/**
 * The OTP step: the code's times start the resend countdown and the code's expiry, an empty code is refused,
 * a resend brings a new code number that the next bind carries, and a bound device goes on to the PIN setup.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OtpPresenterTest {

    private final List<String> binds = new ArrayList<>();
    private final FakeView view = new FakeView();
    private int codeNumber = 1;

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void countdownResendAndBind() throws Exception {
        OtpPresenter presenter = new OtpPresenter(new FakeAuth(), new FakeBinder(),
                new OtpScreenParam("user@bank", "secret", ContactType.EMAIL, "1", "challenge", 300, 60, 3), null);
        presenter.attachView(view);
        assertEquals(Long.valueOf(60_000), view.resendTimers.get(0));
        assertEquals(Long.valueOf(300_000), view.codeLifetimes.get(0));

        presenter.submitCode("  ");
        assertEquals(1, view.emptyErrors);
        assertEquals(0, binds.size());

        presenter.resendSms();
        assertEquals(Long.valueOf(30_000), view.resendTimers.get(1));
        assertEquals(Long.valueOf(120_000), view.codeLifetimes.get(1));

        presenter.submitCode("123456");
        assertEquals("user@bank secret 123456 2 challenge", binds.get(0));
        assertEquals("internal-1 device-password user@bank",
                view.pinSet.getInternalId() + " " + view.pinSet.getPassword() + " " + view.pinSet.getUser());
    }

    private final class FakeAuth implements AccountInfoApi {
        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public String getInfoText() {
            return "challenge";
        }

        @Override
        @SuppressWarnings("rawtypes")
        public Single getInfoById(long id) {
            return null;
        }

        @Override
        public Single<SendOtpResponse> createInfoRequest(String username, String password, ContactType type, String challenge) {
            codeNumber++;
            SendOtpResponse response = new SendOtpResponse();
            set(response, "maskedPhone", "+7 *** 11");
            set(response, "otpCodeNumber", String.valueOf(codeNumber));
            set(response, "otpCodeLifeTime", 120L);
            set(response, "nextOtpAvailableInTime", 30L);
            return Single.just(response);
        }
    }

    private final class FakeBinder implements CreditApi {
        @Override
        public Single<BindModel> createCredit(String username, String password, ContactType type, String code,
                                           String codeNumber, String challenge) {
            binds.add(username + " " + password + " " + code + " " + codeNumber + " " + challenge);
            return Single.just(new BindModel("internal-1", "device-password"));
        }
    }

    private static void set(Object target, String field, Object value) {
        try {
            java.lang.reflect.Field f = target.getClass().getDeclaredField(field);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static final class FakeView implements OtpView {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final List<Long> resendTimers = new ArrayList<>();
        final List<Long> codeLifetimes = new ArrayList<>();
        int emptyErrors;
        PinSetParams pinSet;

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void setLoading(boolean isLoading) {
        }

        @Override
        public void showErrorResource(int errorId) {
        }

        @Override
        public void enableSendAfterDelay(long delayMs) {
            codeLifetimes.add(delayMs);
        }

        @Override
        public void showEmptyError() {
            emptyErrors++;
        }

        @Override
        public void startResendTimer(long timeoutMs) {
            resendTimers.add(timeoutMs);
        }

        @Override
        public void openPinSet(PinSetParams params, DeepLinkData deepLinkParams) {
            pinSet = params;
        }
    }
}
