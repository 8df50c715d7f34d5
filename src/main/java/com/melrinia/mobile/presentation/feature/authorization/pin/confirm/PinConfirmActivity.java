package com.melrinia.mobile.presentation.feature.authorization.pin.confirm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melrinia.mobile.databinding.ActivityPinEnterBinding;
import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.feature.authorization.pin.confirm.mvp.PinConfirmPresenter;

import app.api.ApiError;
import app.base.BaseActivity;
import app.payment.util.ResourceExtensions;
import app.resources.PluralsRes;
import app.resources.ResourceIds2;
import app.util.ActivityResultHelper;
import confirm.PinConfirmView;
import di.AppComponent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import message.MessageDialog;

/**
 * Asks for the current PIN before a change that needs it (a new PIN, the fingerprint): the PIN pad
 * of the PIN entry. A confirmed PIN goes back to the caller in EXTRA_PIN with RESULT_OK.
 */
public final class PinConfirmActivity extends BaseActivity<ActivityPinEnterBinding> implements PinConfirmView {

    public static final String EXTRA_PIN = "EXTRA_PIN";

    public static final Companion Companion = new Companion();

    public PinConfirmPresenter presenter;

    public PinConfirmActivity() {
        super(ActivityPinEnterBinding::inflate);
    }

    public final PinConfirmPresenter getPresenter() {
        if (presenter == null) {
            throw new IllegalStateException("lateinit property presenter has not been initialized");
        }
        return presenter;
    }

    @Override
    public void injectComponent(AppComponent component) {
        component.pinConfirmCallback().bindActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPinEnterBinding binding = getBinding();
        binding.keyboard.setCancelClickListener(() -> {
            getPresenter().goBack();
            return Unit.INSTANCE;
        });
        binding.keyboard.setCharacterClickListener(c -> {
            PinInputIndicator indicator = getBinding().pinInput;
            indicator.setPinValue(indicator.getPinValue() + c);
            return Unit.INSTANCE;
        });
        binding.keyboard.setBackspaceClickListener(() -> {
            PinInputIndicator indicator = getBinding().pinInput;
            String pin = indicator.getPinValue();
            if (!pin.isEmpty()) {
                indicator.setPinValue(pin.substring(0, pin.length() - 1));
            }
            return Unit.INSTANCE;
        });
        binding.pinInput.setOnPinChangeListener(pin -> {
            getPresenter().submitPin(pin);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getPresenter().bindView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getPresenter().detachView();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        getBinding().layoutFingerprint.setVisibility(visible ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        getBinding().keyboard.setEnabled(enabled);
    }

    @Override
    public void showStatus(int remaining) {
        getBinding().pinInput.setPinValue("");
        getBinding().tvError.setText(ResourceExtensions.getQuantityOrString(getResources(), PluralsRes.ATTEMPTS, ResourceIds2.attemptsLeft, remaining, remaining));
        getBinding().tvError.setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void setOnRetryListener(Function0<Unit> action) {
        MessageDialog dialog = MessageDialog.Companion.newInstance(getString(ResourceIds2.actionDialogTitle),
                getString(ResourceIds2.actionDialogMessage), getString(ResourceIds2.actionDialogButton), false);
        dialog.setOnConfirmListener(action);
        dialog.show(getSupportFragmentManager(), ActivityResultHelper.tag(dialog));
    }

    @Override
    public void showErrorMessage(ApiError error) {
        getBinding().pinInput.setPinValue("");
        showDocument(error);
    }

    @Override
    public void storePin(boolean confirmed, String pin) {
        setResult(confirmed ? Activity.RESULT_OK : Activity.RESULT_CANCELED, new Intent().putExtra(EXTRA_PIN, pin));
    }

    @Override
    public void close() {
        finish();
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent createIntent(Context ctx) {
            return new Intent(ctx, PinConfirmActivity.class);
        }
    }
}
