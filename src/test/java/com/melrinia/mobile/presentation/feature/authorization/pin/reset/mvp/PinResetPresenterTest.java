package com.melrinia.mobile.presentation.feature.authorization.pin.reset.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiError;
import app.data.api.LoginApi;
import app.resources.ResourceIds2;
import di.RxSchedulers;
import io.reactivex.Completable;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pinreset.PinResetView;

/**
 * Changing the PIN (PinResetPresenter): the new PIN passes the PIN rules and its repetition before the old and
 * new PIN go to the change; a change sets the fingerprint up again only where the fingerprint can be used.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinResetPresenterTest {
    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void aValidRepeatedPinIsChangedAndTheScreenClosesWithSuccess() {
        FakeLogin login = new FakeLogin(Completable.complete(), true);
        FakeView view = new FakeView();
        PinResetPresenter presenter = new PinResetPresenter(login, "1357");
        presenter.attachView(view);

        presenter.validateFirstPin("2580");
        assertTrue(view.secondPinShown);
        presenter.confirmNewPin("2580", "2580");

        assertEquals(List.of("1357>2580"), login.changes);
        assertEquals("2580", view.fingerprintPin);
        assertEquals(Boolean.TRUE, view.result);
        assertTrue(view.closed);
    }

    @Test
    public void aWeakOrUnrepeatedPinIsRefusedWithoutARequest() {
        FakeLogin login = new FakeLogin(Completable.complete(), false);
        FakeView view = new FakeView();
        PinResetPresenter presenter = new PinResetPresenter(login, "1357");
        presenter.attachView(view);

        presenter.validateFirstPin("1111");
        assertFalse(view.secondPinShown);
        assertEquals(Integer.valueOf(ResourceIds2.pinRepeatingDigits), view.error);

        presenter.confirmNewPin("2580", "2581");
        assertEquals(Integer.valueOf(ResourceIds2.pinsMismatchError), view.error);
        assertTrue(login.changes.isEmpty());
        assertFalse(view.closed);
    }

    @Test
    public void aFailedChangeStaysOnTheScreenAndACancelReportsNoNewPin() {
        FakeLogin login = new FakeLogin(Completable.error(new IllegalStateException("no credentials for the old PIN")), false);
        FakeView view = new FakeView();
        PinResetPresenter presenter = new PinResetPresenter(login, "1357");
        presenter.attachView(view);

        presenter.confirmNewPin("2580", "2580");
        assertEquals(ResourceIds2.pinChangeError, view.apiError.getMessageRes());
        assertFalse(view.closed);
        assertNull(view.fingerprintPin);

        presenter.dismissPinReset();
        assertEquals(Boolean.FALSE, view.result);
        assertTrue(view.closed);
    }

    private static final class FakeLogin implements LoginApi {
        final List<String> changes = new ArrayList<>();
        private final Completable answer;
        private final boolean fingerprintUsable;

        FakeLogin(Completable answer, boolean fingerprintUsable) {
            this.answer = answer;
            this.fingerprintUsable = fingerprintUsable;
        }

        @Override
        public Completable loginWithPin(String oldPin, String newPin) {
            return answer.doOnComplete(() -> changes.add(oldPin + ">" + newPin));
        }

        @Override
        public boolean isLoggedIn() {
            return fingerprintUsable;
        }
    }

    private static final class FakeView implements PinResetView {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        boolean secondPinShown;
        Integer error;
        ApiError apiError;
        String fingerprintPin;
        Boolean result;
        boolean closed;

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @Override
        public void setSecondPinShown(boolean secondPinShown) {
            this.secondPinShown = secondPinShown;
        }

        @Override
        public void openSetFingerprint(String pin) {
            fingerprintPin = pin;
        }

        @Override
        public void resetPins(int error) {
            this.error = error;
        }

        @Override
        public void finishWithResult(boolean result) {
            this.result = result;
        }

        @Override
        public void close() {
            closed = true;
        }

        @Override
        public void showDocument(ApiError exception) {
            apiError = exception;
        }
    }
}
