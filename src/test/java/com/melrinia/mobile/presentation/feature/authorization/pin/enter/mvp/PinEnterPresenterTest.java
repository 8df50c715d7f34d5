package com.melrinia.mobile.presentation.feature.authorization.pin.enter.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.account.DeviceCredentialsAndToken;
import app.data.api.KeyStoreApi;
import app.deeplink.DeepLinkData;
import app.fingerprint.FingerprintAuthCallback;
import app.selrato.PushView;
import app.session.CodedException;
import di.RxSchedulers;
import io.reactivex.Single;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The PIN entry's rules: a complete PIN logs in, a wrong one counts the attempts down, spent attempts leave only
 * a new log-in (the device's session ends), a failed connection offers a retry with the same PIN.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinEnterPresenterTest {

    private final FakeKeyStore keyStore = new FakeKeyStore();
    private final FakeView view = new FakeView();

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void completePinLogsInAndGoesOnToTheChoiceOfClient() {
        keyStore.answer = Single.just(new DeviceCredentialsAndToken("id-1", "pw-1", "token-1",
                DeviceCredentialsAndToken.CredentialSource.DefaultCredentialSource.INSTANCE));
        PinEnterPresenter presenter = new PinEnterPresenter(keyStore, null, null);
        presenter.bindView(view);

        presenter.onPinChange("123");
        assertEquals(0, keyStore.pins.size());
        presenter.onPinChange("1357");

        assertEquals("1357", keyStore.pins.get(0));
        assertEquals(1, keyStore.closed);
        assertEquals("token-1 id-1 pw-1", view.clientChoice);
        assertNull(view.fingerprintSetup);
    }

    @Test
    public void wrongPinsCountDownAndSpentAttemptsEndTheSession() {
        PinEnterPresenter presenter = new PinEnterPresenter(keyStore, null, null);
        presenter.bindView(view);
        assertNull(view.retryAction);

        keyStore.answer = Single.error(new CodedException(2, null));
        presenter.onPinChange("1357");
        assertEquals(Integer.valueOf(2), view.statuses.get(0));
        assertNull(view.retryAction);

        keyStore.answer = Single.error(new CodedException(0, null));
        presenter.onPinChange("2468");
        assertNotNull(view.retryAction);
        view.retryAction.invoke();
        assertEquals(1, keyStore.logouts);
        assertNull(view.clientChoice);
    }

    @Test
    public void spentAttemptsAtStartAndFailedConnectionRetry() {
        keyStore.count = 5;
        new PinEnterPresenter(keyStore, null, null).bindView(view);
        assertNotNull(view.retryAction);

        FakeView second = new FakeView();
        keyStore.count = 0;
        PinEnterPresenter presenter = new PinEnterPresenter(keyStore, "Session ended", null);
        presenter.bindView(second);
        assertEquals("Session ended", second.message);
        keyStore.answer = Single.error(new IOException("no connection"));
        presenter.onPinChange("1357");
        assertEquals(1, second.emptyStates);

        keyStore.answer = Single.just(new DeviceCredentialsAndToken("id-1", "pw-1", "token-1",
                new DeviceCredentialsAndToken.CredentialSource.ToggleCredentialSource(true)));
        presenter.onRetryClick();
        assertEquals("1357", keyStore.pins.get(1));
        assertEquals("1357 token-1", second.fingerprintSetup);
    }

    private static final class FakeKeyStore implements KeyStoreApi {
        Single<DeviceCredentialsAndToken> answer;
        final List<String> pins = new ArrayList<>();
        int count;
        int closed;
        int logouts;

        @Override
        public void openKeyStore() {
            logouts++;
        }

        @Override
        public int getKeyCount() {
            return count;
        }

        @Override
        public boolean isKeyValid() {
            return false;
        }

        @Override
        public boolean isKeyStoreOpen() {
            return false;
        }

        @Override
        public int getKeyVersion() {
            return 5;
        }

        @Override
        public Single<DeviceCredentialsAndToken> getKeyEntry(String pin) {
            pins.add(pin);
            return answer;
        }

        @Override
        public void setKeyProtection(FingerprintAuthCallback callback) {
        }

        @Override
        public void closeKeyStore() {
            closed++;
        }

        @Override
        public void clearKeyStore() {
        }
    }

    private static final class FakeView implements PushView {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final List<Integer> statuses = new ArrayList<>();
        Function0<Unit> retryAction;
        String clientChoice;
        String fingerprintSetup;
        String message;
        int emptyStates;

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
        public void setProgressVisible(boolean visible) {
        }

        @Override
        public void showStatus(int status) {
            statuses.add(status);
        }

        @Override
        public void showEmptyState() {
            emptyStates++;
        }

        @Override
        public void showError() {
        }

        @Override
        public void showConfirmation(String pin, String token, String internalId, String password, DeepLinkData payload) {
            fingerprintSetup = pin + " " + token;
        }

        @Override
        public void showDialog(String token, String internalId, String password, DeepLinkData payload) {
            clientChoice = token + " " + internalId + " " + password;
        }

        @Override
        public void showMessage(String errorMessage) {
            message = errorMessage;
        }

        @Override
        public void setOnDismissListener(Function0<Unit> continuation) {
        }

        @Override
        public void setOnRetryListener(Function0<Unit> continuation) {
            retryAction = continuation;
        }

        @Override
        public void setRefreshing(boolean isRefreshing) {
        }

        @Override
        public void hideKeyboard() {
        }

        @Override
        public void finish() {
        }
    }
}
