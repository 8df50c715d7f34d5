package com.melrinia.mobile.presentation.feature.authorization.pin.enter.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import app.account.DeviceCredentialsAndToken;
import app.api.ApiError;
import app.data.api.KeyStoreApi;
import app.deeplink.DeepLinkData;
import app.fingerprint.FingerprintAuthCallback;
import app.resources.ResourceIds2;
import app.rx.ext.SingleSchedulersKt;
import app.selrato.PushView;
import app.session.CodedException;
import app.session.PinCodeException;
import kotlin.Unit;

/**
 * Presenter for the PIN entry. The interactor (the PIN log-in) opens the credentials stored under
 * the PIN and logs in with them; it also counts wrong PINs (getKeyCount) against the allowed number
 * (getKeyVersion), offers the fingerprint (isKeyStoreOpen, setKeyProtection, clearKeyStore) and
 * ends the device's session (openKeyStore).
 */
public final class PinEnterPresenter extends BasePresenter<PushView, KeyStoreApi> {

    private final String errorMessage;
    private final DeepLinkData deepLinkParams;

    /** A finger that the sensor accepts releases the stored PIN, which then logs in as typed. */
    private final FingerprintAuthCallback fingerprintCallback = new FingerprintAuthCallback() {
        @Override
        public void onStart() {
            PushView view = getView();
            if (view != null) {
                view.setRefreshing(true);
            }
        }

        @Override
        public void onHelp(String helpText) {
            PushView view = getView();
            if (view != null) {
                view.showMessage(helpText);
            }
        }

        @Override
        public void onError(String reason) {
            PushView view = getView();
            if (view != null) {
                view.setRefreshing(false);
                view.showMessage(reason);
            }
        }

        @Override
        public void onException(ApiError exception) {
            PushView view = getView();
            if (view != null) {
                view.setProgressVisible(false);
                view.showDocument(exception);
            }
        }

        @Override
        public void onSuccess(byte[] data) {
            login(new String(data, StandardCharsets.UTF_8));
        }
    };

    /** The PIN of the last attempt, for the retry after a failure of the connection. */
    private String lastPin;

    public PinEnterPresenter(KeyStoreApi interactor, String errorMessage, DeepLinkData deepLinkParams) {
        super(interactor);
        this.errorMessage = errorMessage;
        this.deepLinkParams = deepLinkParams;
    }

    /** Shows the error that opened the screen, the fingerprint when it can be used, and a spent PIN. */
    public void bindView(PushView view) {
        super.attachView(view);
        view.showMessage(errorMessage != null ? errorMessage : "");
        view.setProgressVisible(getInteractor().isKeyStoreOpen());
        if (remainingAttempts() < 1) {
            showAttemptsSpent();
        }
    }

    private int remainingAttempts() {
        return getInteractor().getKeyVersion() - getInteractor().getKeyCount();
    }

    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        if (getInteractor().isKeyStoreOpen()) {
            try {
                getInteractor().setKeyProtection(fingerprintCallback);
            } catch (GeneralSecurityException e) {
                // The key behind the fingerprint is gone: the PIN alone is left.
                PushView view = getView();
                if (view != null) {
                    view.setProgressVisible(false);
                    view.showErrorResource(ResourceIds2.fingerprintError);
                }
            }
        }
    }

    @Override
    public void onViewPause() {
        super.onViewPause();
        getInteractor().clearKeyStore();
    }

    /** A PIN is complete at four digits. */
    public final void onPinChange(String pin) {
        if (pin.length() == 4) {
            login(pin);
        }
    }

    public final void onRetryClick() {
        if (lastPin != null) {
            login(lastPin);
        }
    }

    /** Leaving the PIN entry logs the device out, once the user confirms it. */
    public final void onExitClick() {
        PushView view = getView();
        if (view != null) {
            view.setOnDismissListener(() -> {
                getInteractor().openKeyStore();
                return Unit.INSTANCE;
            });
        }
    }

    private void login(String pin) {
        lastPin = pin;
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getKeyEntry(pin))
                .doOnSubscribe(disposable -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(credentials -> onLoggedIn(pin, credentials), this::onLoginError));
    }

    /**
     * The counter of wrong PINs starts again. A session carried over with the fingerprint on asks
     * for the fingerprint again, with the new PIN; any other goes on to the choice of client.
     */
    private void onLoggedIn(String pin, DeviceCredentialsAndToken credentials) {
        getInteractor().closeKeyStore();
        PushView view = getView();
        if (view == null) {
            return;
        }
        DeviceCredentialsAndToken.CredentialSource source = credentials.getSource();
        if (source instanceof DeviceCredentialsAndToken.CredentialSource.ToggleCredentialSource
                && ((DeviceCredentialsAndToken.CredentialSource.ToggleCredentialSource) source).getUseFingerprint()) {
            view.showConfirmation(pin, credentials.getToken(), credentials.getInternalId(), credentials.getPassword(), deepLinkParams);
        } else {
            view.showDialog(credentials.getToken(), credentials.getInternalId(), credentials.getPassword(), deepLinkParams);
        }
    }

    /**
     * A wrong PIN that the check counted carries the attempts left; a wrong PIN without a count
     * shows the default error; anything else (the connection, the bank) offers a retry.
     */
    private void onLoginError(Throwable error) {
        PushView view = getView();
        if (view == null) {
            return;
        }
        if (error instanceof CodedException) {
            int remaining = ((CodedException) error).getCode();
            view.showStatus(remaining);
            if (remaining < 1) {
                showAttemptsSpent();
            }
        } else if (error instanceof PinCodeException) {
            view.hideKeyboard();
        } else {
            view.showEmptyState();
        }
    }

    /** No attempts left: the only way on is a new log-in, which ends the device's session. */
    private void showAttemptsSpent() {
        PushView view = getView();
        if (view != null) {
            view.setOnRetryListener(() -> {
                getInteractor().openKeyStore();
                return Unit.INSTANCE;
            });
        }
    }

    private void setLoading(boolean loading) {
        PushView view = getView();
        if (view != null) {
            view.setLoading(loading);
        }
    }
}
