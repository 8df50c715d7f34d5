package com.melrinia.mobile.presentation.feature.es.fingerprint;

import app.bank.view.BankView;

/** The sign key's fingerprint setup as its presenter sees it. */
public interface SetFingerprintEsPasswordView extends BankView {

    /** The sensor listens (true) or is not available (false). */
    void setSensorReady(boolean ready);

    /** Done: the key's password is kept under the fingerprint (true) or was not (false). */
    void close(boolean stored);
}
