package com.melrinia.mobile.presentation.feature.es.fingerprint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.es.fingerprint.mvp.SetFingerprintEsPasswordPresenter;

import app.base.BaseActivity;
import app.signkey.param.SignKeyParam;
import di.AppComponent;

/**
 * Keeps a sign key's password under the fingerprint: once the sensor is touched the password of the key that the
 * caller passes (EXTRA_SIGN_KEY_PARAM) is encrypted and stored, so that later signatures with this key ask for the
 * fingerprint instead of the password. Closes with RESULT_OK when it is stored, RESULT_CANCELED when skipped; the
 * callers go on signing either way.
 */
public final class SetFingerprintEsPasswordActivity extends BaseActivity<SetFingerprintEsPasswordBinding>
        implements SetFingerprintEsPasswordView {

    public static final String EXTRA_SIGN_KEY_PARAM = "EXTRA_SIGN_KEY_PARAM";

    public static final Companion FACTORY = new Companion();
    public static final Companion Companion = FACTORY;

    public SetFingerprintEsPasswordPresenter presenter;

    public SetFingerprintEsPasswordActivity() {
        super(SetFingerprintEsPasswordBinding::inflate);
    }

    /** The intent that opens the screen for the key (Kotlin callers call it on the class). */
    public static Intent createIntent(Context ctx, SignKeyParam signKeyParam) {
        return FACTORY.createIntent(ctx, signKeyParam);
    }

    public final SetFingerprintEsPasswordPresenter getPresenter() {
        if (presenter == null) {
            throw new IllegalStateException("lateinit property presenter has not been initialized");
        }
        return presenter;
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.setFingerprintEsPasswordComponentBuilder().param(getSignKeyParam()).build().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().btnSkip.setOnClickListener(v -> close(false));
        setBackPressedCondition(() -> {
            close(false);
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
    public void setSensorReady(boolean ready) {
        getBinding().tvPrompt.setText(ready ? R.string.set_fingerprint_es_prompt : R.string.set_fingerprint_unavailable);
    }

    @Override
    public void close(boolean stored) {
        setResult(stored ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }

    private SignKeyParam getSignKeyParam() {
        Intent intent = getIntent();
        SignKeyParam param = Build.VERSION.SDK_INT >= 33
                ? intent.getParcelableExtra(EXTRA_SIGN_KEY_PARAM, SignKeyParam.class)
                : intent.getParcelableExtra(EXTRA_SIGN_KEY_PARAM);
        if (param == null) {
            throw new IllegalStateException("Не передан обязательный аргумент " + EXTRA_SIGN_KEY_PARAM);
        }
        return param;
    }

    /** Makes the screen's intent; callers hold it as IntentFactory, Factory or Companion. */
    public static class IntentFactory {
        IntentFactory() {
        }

        public final Intent createIntent(Context ctx, SignKeyParam signKeyParam) {
            return new Intent(ctx, SetFingerprintEsPasswordActivity.class).putExtra(EXTRA_SIGN_KEY_PARAM, signKeyParam);
        }

        public final Intent newIntent(Context ctx, SignKeyParam signKeyParam) {
            return createIntent(ctx, signKeyParam);
        }
    }

    public static class Factory extends IntentFactory {
        Factory() {
        }
    }

    public static final class Companion extends Factory {
        private Companion() {
        }
    }
}
