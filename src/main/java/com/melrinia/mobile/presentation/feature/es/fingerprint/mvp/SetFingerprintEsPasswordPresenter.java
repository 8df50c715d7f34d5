package com.melrinia.mobile.presentation.feature.es.fingerprint.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;
import com.melrinia.mobile.presentation.feature.es.fingerprint.SetFingerprintEsPasswordView;

import java.security.GeneralSecurityException;

import app.api.ApiError;
import app.data.api.SecureFileStore;
import app.fingerprint.FingerprintAuthCallback;
import app.resources.ResourceIds2;
import app.signkey.param.SignKeyParam;

/**
 * Keeps the chosen sign key's password under the fingerprint: while the screen is shown the sensor listens, and the
 * password that the touch encrypts is stored for the key's id (the interactor is the fingerprint key store).
 */
public final class SetFingerprintEsPasswordPresenter extends BasePresenter<SetFingerprintEsPasswordView, SecureFileStore> {

    private final SignKeyParam signKeyParam;

    private final FingerprintAuthCallback callback = new FingerprintAuthCallback() {
        @Override
        public void onStart() {
            SetFingerprintEsPasswordView view = getView();
            if (view != null) {
                view.setSensorReady(true);
            }
        }

        @Override
        public void onHelp(String helpText) {
            SetFingerprintEsPasswordView view = getView();
            if (view != null) {
                view.showError(helpText);
            }
        }

        @Override
        public void onError(String reason) {
            SetFingerprintEsPasswordView view = getView();
            if (view != null) {
                view.setSensorReady(false);
                view.showError(reason);
            }
        }

        @Override
        public void onException(ApiError exception) {
            SetFingerprintEsPasswordView view = getView();
            if (view != null) {
                view.showError(exception);
            }
        }

        @Override
        public void onSuccess(byte[] encryptedPassword) {
            // Stored before the screen reports success, so a later signature finds the password.
            getInteractor().writeBytes(signKeyParam.getId(), encryptedPassword);
            SetFingerprintEsPasswordView view = getView();
            if (view != null) {
                view.close(true);
            }
        }
    };

    public SetFingerprintEsPasswordPresenter(SecureFileStore setFingerprintEsPasswordInteractor, SignKeyParam signKeyParam) {
        super(setFingerprintEsPasswordInteractor);
        this.signKeyParam = signKeyParam;
    }

    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        try {
            getInteractor().storeEncrypted(signKeyParam.getId(), signKeyParam.getPassword(), callback);
        } catch (GeneralSecurityException e) {
            SetFingerprintEsPasswordView view = getView();
            if (view != null) {
                view.setSensorReady(false);
                view.showErrorResource(ResourceIds2.fingerprintError);
            }
        }
    }

    @Override
    public void onViewPause() {
        super.onViewPause();
        // Stops the sensor while off screen; onViewResume starts it again.
        getInteractor().clear();
    }
}
