package com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.authorization.client_select.ClientSelectActivity;
import com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.mvp.SetFingerprintPresenter;

import app.base.BaseActivity;
import di.AppComponent;
import feedback.view.FeedbackView;
import kotlin.Unit;
import mode.FingerprintMode;
import params.FingerprintParams;

/**
 * Offers log-in by fingerprint for a PIN: the sensor, once touched, protects the PIN (the
 * presenter stores it). After the PIN entry or setup the log-in then goes on to the choice of
 * client with the FingerprintParams; after a PIN change the screen just closes.
 */
public final class SetFingerprintActivity extends BaseActivity<SetFingerprintBinding> implements FeedbackView {

    private static final String EXTRA_PIN = "EXTRA_PIN";
    private static final String EXTRA_PARAMS = "EXTRA_PARAMS";
    private static final String EXTRA_MODE = "EXTRA_MODE";

    public static final Companion Companion = new Companion();

    public SetFingerprintPresenter presenter;

    /** The PIN to protect; cleared once it is stored or skipped. */
    private String pin;

    public SetFingerprintActivity() {
        super(SetFingerprintBinding::inflate);
    }

    public final SetFingerprintPresenter getPresenter() {
        if (presenter == null) {
            throw new IllegalStateException("lateinit property presenter has not been initialized");
        }
        return presenter;
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.biometryComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pin = getIntent().getStringExtra(EXTRA_PIN);
        getBinding().btnSkip.setOnClickListener(v -> getPresenter().finishWithSuccess());
        setBackPressedCondition(() -> {
            getPresenter().finishWithSuccess();
            return Boolean.FALSE;
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public String getInput() {
        return pin;
    }

    @Override
    public void clearInput() {
        pin = null;
    }

    /** The sensor listens while enabled. */
    @Override
    public void setButtonEnabled(boolean isBtnEnabled) {
        getBinding().tvPrompt.setText(isBtnEnabled ? R.string.set_fingerprint_prompt : R.string.set_fingerprint_unavailable);
    }

    /** Done with the fingerprint (set or skipped): the log-in goes on, or the screen closes. */
    @Override
    public void showContent() {
        FingerprintParams params = getFingerprintParams();
        if (params != null && getMode() == FingerprintMode.LOGIN) {
            Intent intent = ClientSelectActivity.Companion.createIntent(this, params.getAccountToken(), params.getInternalId(),
                    params.getPassword(), params.getDeepLinkData());
            // NEW_TASK | CLEAR_TASK | CLEAR_TOP | SINGLE_TOP
            intent.setFlags(872448000);
            startActivity(intent);
        }
        finish();
    }

    private FingerprintParams getFingerprintParams() {
        if (Build.VERSION.SDK_INT >= 33) {
            return getIntent().getParcelableExtra(EXTRA_PARAMS, FingerprintParams.class);
        }
        return getIntent().getParcelableExtra(EXTRA_PARAMS);
    }

    private FingerprintMode getMode() {
        FingerprintMode mode = (FingerprintMode) getIntent().getSerializableExtra(EXTRA_MODE);
        return mode != null ? mode : FingerprintMode.SET;
    }

    public static final class Companion {
        private Companion() {
        }

        /** As a step of the log-in: the log-in goes on with params afterwards. */
        public Intent createIntent(Context ctx, String pin, FingerprintParams params) {
            return new Intent(ctx, SetFingerprintActivity.class)
                    .putExtra(EXTRA_PIN, pin)
                    .putExtra(EXTRA_PARAMS, params)
                    .putExtra(EXTRA_MODE, FingerprintMode.LOGIN);
        }

        public Intent start(Context ctx, String pin, FingerprintMode mode) {
            return new Intent(ctx, SetFingerprintActivity.class)
                    .putExtra(EXTRA_PIN, pin)
                    .putExtra(EXTRA_MODE, mode);
        }
    }
}
