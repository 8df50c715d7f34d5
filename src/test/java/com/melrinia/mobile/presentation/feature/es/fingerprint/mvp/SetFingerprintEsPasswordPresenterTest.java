package com.melrinia.mobile.presentation.feature.es.fingerprint.mvp;

import android.app.Application;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordView;

import app.data.api.SecureFileStore;
import app.fingerprint.FingerprintAuthCallback;
import app.signkey.param.SignKeyParam;
import app.signkey.param.SignKeyType;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sign key's password is kept under the fingerprint: stored for the key once the sensor releases it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SetFingerprintEsPasswordPresenterTest {

    private static final class Store implements SecureFileStore {
        final Map<String, byte[]> written = new HashMap<>();
        FingerprintAuthCallback callback;
        String password;
        boolean fail;

        @Override public boolean exists(String fileName) { return written.containsKey(fileName); }
        @Override public void clear() { }
        @Override public void writeBytes(String fileName, byte[] data) { written.put(fileName, data); }
        @Override public void storeEncrypted(String alias, String task, FingerprintAuthCallback callback)
                throws GeneralSecurityException {
            if (fail) {
                throw new GeneralSecurityException("no key");
            }
            this.password = task;
            this.callback = callback;
        }
    }

    private static final class Screen implements SetFingerprintEsPasswordView {
        final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);
        Boolean sensorReady;
        Boolean closed;
        int errorResource;

        @Override public Lifecycle getLifecycle() { return lifecycle; }
        @Override public void setSensorReady(boolean ready) { sensorReady = ready; }
        @Override public void close(boolean stored) { closed = stored; }
        @Override public void showErrorResource(int errorId) { errorResource = errorId; }
    }

    private final SignKeyParam key = new SignKeyParam("key-1", "secret", SignKeyType.CLOUD, null, "Main key");

    @Test
    public void keepsThePasswordOnceTheSensorReleasesIt() throws Exception {
        Store store = new Store();
        Screen screen = new Screen();
        SetFingerprintEsPasswordPresenter presenter = new SetFingerprintEsPasswordPresenter(store, key);
        presenter.attachView(screen);
        presenter.onViewResume();
        assertEquals("secret", store.password);
        assertNull(screen.closed);

        byte[] encrypted = {1, 2, 3};
        store.callback.onSuccess(encrypted);
        assertArrayEquals(encrypted, store.written.get("key-1"));
        assertEquals(Boolean.TRUE, screen.closed);
    }

    @Test
    public void unusableSensorLeavesNothingStored() throws Exception {
        Store store = new Store();
        store.fail = true;
        Screen screen = new Screen();
        SetFingerprintEsPasswordPresenter presenter = new SetFingerprintEsPasswordPresenter(store, key);
        presenter.attachView(screen);
        presenter.onViewResume();
        assertEquals(Boolean.FALSE, screen.sensorReady);
        assertFalse(screen.errorResource == 0);
        assertFalse(store.exists("key-1"));
    }
}
