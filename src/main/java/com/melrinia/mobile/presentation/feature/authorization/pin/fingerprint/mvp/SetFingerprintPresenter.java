/*
 * Runs a fingerprint enrollment screen. On each resume it reads the view's input and passes it to
 * the interactor's authenticate, together with a single callback built in the constructor. On
 * success the callback stores the encrypted PIN bytes, turns the fingerprint setting on and
 * refreshes the view. Help, error and exception results go to the view as messages. The interactor
 * is closed on pause, and also when starting authentication throws.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.fingerprint.mvp;

import app.bank.view.BankView;

import app.fingerprint.FingerprintAuthCallback;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.api.ApiError;

import feedback.view.FeedbackView;

import java.security.GeneralSecurityException;

import kotlin.jvm.internal.Intrinsics;

import app.resources.ResourceIds2;

import app.data.api.SessionManager;

import app.security.FingerprintSettings;

import app.storage.PinStorage;

public final class SetFingerprintPresenter extends BasePresenter<FeedbackView, SessionManager> {

    private final PinStorage encryptedPinStorage;

    private final FingerprintSettings settingsValues;

    /**
     * Created once and reused by every authenticate call, so each attempt reports to the same
     * handlers and shares the storage and settings fields.
     */
    private final FingerprintAuthCallback callback;

    public SetFingerprintPresenter(PinStorage encryptedByFingerPinStorage,
                                   FingerprintSettings settingsValues,
                                   SessionManager interactor) {
        super(interactor);
        this.encryptedPinStorage = encryptedByFingerPinStorage;
        this.settingsValues = settingsValues;

        // Each handler calls getView() again and checks it for null, so a result that arrives
        // after the view is detached changes only storage and settings.
        this.callback = new FingerprintAuthCallback() {
            @Override
            public void onSuccess(byte[] encryptedPin) {
                // The encrypted PIN is saved before the flag is set, so by the time the setting
                // reads true the bytes are already stored.
                encryptedPinStorage.savePin(encryptedPin);
                settingsValues.setUseFingerprint(true);
                FeedbackView view = getView();
                if (view != null) {
                    view.clearInput();
                }
                FeedbackView contentView = getView();
                if (contentView != null) {
                    contentView.showContent();
                }
            }

            @Override
            public void onStart() {
                FeedbackView view = getView();
                if (view != null) {
                    // onStart enables the button and onError disables it, so the button follows
                    // the state of the current attempt.
                    view.setButtonEnabled(true);
                }
            }

            @Override
            public void onHelp(String helpText) {
                BankView view = (BankView) getView();
                if (view != null) {
                    view.showError(helpText);
                }
            }

            @Override
            public void onError(String errorText) {
                FeedbackView view = getView();
                if (view != null) {
                    view.setButtonEnabled(false);
                }
                BankView bankView = (BankView) getView();
                if (bankView != null) {
                    bankView.showError(errorText);
                }
            }

            @Override
            public void onException(ApiError throwable) {
                BankView view = (BankView) getView();
                if (view != null) {
                    // Hands the ApiError object itself to the view rather than a text message.
                    view.showDocument(throwable);
                }
            }
        };
    }

    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();
        // Anything thrown in this block lands in the catch. That includes checkNotNull failing
        // when there is no view or no input, as well as any failure inside authenticate.
        try {
            FeedbackView inputView = getView();
            String input = inputView != null ? inputView.getInput() : null;
            Intrinsics.checkNotNull(input);
            getInteractor().authenticate(input, callback);
        } catch (Throwable t) {
            // Closes the interactor, disables the button and shows the generic fingerprint error
            // resource instead of the thrown message.
            getInteractor().close();
            FeedbackView view = getView();
            if (view != null) {
                view.setButtonEnabled(false);
            }
            BankView bankView = (BankView) getView();
            if (bankView != null) {
                bankView.showErrorResource(ResourceIds2.fingerprintError);
            }
        }
    }

    @Override
    public void onViewPause() {
        super.onViewPause();
        // Pairs with the authenticate call made on resume, so no attempt stays open while the
        // screen is in the background.
        getInteractor().close();
    }

    /**
     * Resets the interactor's session, then clears the input and shows content, the same view
     * updates a successful scan makes.
     */
    public final void finishWithSuccess(){
        getInteractor().resetSession();
        FeedbackView view = getView();
        if (view != null) {
            view.clearInput();
        }
        FeedbackView v = getView();
        if (v != null) {
            v.showContent();
        }
    }
}
