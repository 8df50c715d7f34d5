package com.melrinia.mobile.presentation.feature.es.fingerprint;

import app.signkey.param.SignKeyParam;

/**
 * The component of the sign key's fingerprint setup (di.AppComponent.setFingerprintEsPasswordComponentBuilder()):
 * built with the key, it gives the screen its presenter.
 */
public interface SetFingerprintEsPasswordComponent {

    void inject(SetFingerprintEsPasswordActivity activity);

    interface Builder {
        Builder param(SignKeyParam signKeyParam);

        SetFingerprintEsPasswordComponent build();
    }
}
