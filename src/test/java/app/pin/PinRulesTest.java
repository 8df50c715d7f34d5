package app.pin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.account.DeviceCredentials;
import app.api.ApiError;
import app.credentials.store.PinCredentialStore;
import app.crypto.DecryptionException;
import app.data.api.SessionApi;
import app.fingerprint.FingerprintAuthCallback;
import app.resources.ResourceIds2;
import com.melrinia.mobile.presentation.feature.authorization.pin.confirm.mvp.PinConfirmPresenter;
import confirm.PinConfirmView;
import io.reactivex.Completable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules a PIN obeys (PinValidator, used by the PIN setup and change) and the attempts the PIN confirmation
 * allows before it sends the user to a new log-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PinRulesTest {

    @Test
    public void repeatedDigitsAndRunsAreRefused() {
        PinValidator validator = new PinValidator();
        assertEquals(Integer.valueOf(ResourceIds2.pinRepeatingDigits), validator.pinErrorMessage("7777"));
        assertEquals(Integer.valueOf(ResourceIds2.pinAscendingSequence), validator.pinErrorMessage("1234"));
        assertEquals(Integer.valueOf(ResourceIds2.pinAscendingSequence), validator.pinErrorMessage("8901"));
        assertEquals(Integer.valueOf(ResourceIds2.pinDescendingSequence), validator.pinErrorMessage("3210"));
        assertNull(validator.pinErrorMessage("1123"));
        assertNull(validator.pinErrorMessage("1357"));
    }

    @Test
    public void credentialsOpenOnlyWithTheirPin() throws Exception {
        android.content.SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("pin-test", 0);
        PinCredentialStore store = new PinCredentialStore(() -> prefs);
        assertFalse(store.hasCredentials());
        store.save("1357", new DeviceCredentials("internal-1", "device-password"));
        assertTrue(new PinCredentialStore(() -> prefs).hasCredentials());

        DeviceCredentials loaded = new PinCredentialStore(() -> prefs).load("1357");
        assertEquals("internal-1", loaded.getInternalId());
        assertEquals("device-password", loaded.getPassword());
        try {
            store.load("2468");
            throw new AssertionError("a wrong PIN opened the credentials");
        } catch (DecryptionException expected) {
            // the wrong PIN
        }
        store.clear();
        assertFalse(store.hasCredentials());
    }

    @Test
    public void wrongPinsStayCountedAfterARestartUntilReset() {
        android.content.SharedPreferences prefs = org.robolectric.RuntimeEnvironment.getApplication()
                .getSharedPreferences("pin-errors-test", 0);
        app.model.Counter counter = new app.datasource.PinErrorCountGateway(new app.secrets.DocModelSaveProcessor(() -> prefs));
        assertEquals(1, counter.getCount());
        assertEquals(2, counter.getCount());
        assertEquals(2, new app.datasource.PinErrorCountGateway(new app.secrets.DocModelSaveProcessor(() -> prefs)).getTotal());
        counter.reset();
        assertEquals(0, counter.getTotal());
    }

    @Test
    public void confirmationOffersANewLogInOnlyWhenNoAttemptsAreLeft() {
        FakeSession session = new FakeSession();
        FakeView fresh = new FakeView();
        new PinConfirmPresenter(session).bindView(fresh);
        assertFalse(fresh.newLogInOffered);

        session.wrongPins = 5;
        FakeView spent = new FakeView();
        new PinConfirmPresenter(session).bindView(spent);
        assertTrue(spent.newLogInOffered);
        spent.retry.invoke();
        assertEquals(1, session.logouts);
    }

    private static final class FakeSession implements SessionApi {
        int wrongPins;
        int logouts;

        @Override
        public void clearSession() {
        }

        @Override
        public int getSessionCount() {
            return 5;
        }

        @Override
        public int getSessionState() {
            return wrongPins;
        }

        @Override
        public boolean isSessionActive() {
            return false;
        }

        @Override
        public void setSessionKey(FingerprintAuthCallback pin) {
        }

        @Override
        public Completable sendMessage(String message) {
            return Completable.complete();
        }

        @Override
        public void startSession() {
            logouts++;
        }

        @Override
        public void stopSession() {
        }
    }

    private static final class FakeView implements PinConfirmView {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        boolean newLogInOffered;
        Function0<Unit> retry;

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
        public void setButtonEnabled(boolean enabled) {
        }

        @Override
        public void showStatus(int remaining) {
        }

        @Override
        public void setOnRetryListener(Function0<Unit> action) {
            newLogInOffered = true;
            retry = action;
        }

        @Override
        public void showErrorMessage(ApiError error) {
        }

        @Override
        public void storePin(boolean confirmed, String pin) {
        }

        @Override
        public void close() {
        }
    }
}
