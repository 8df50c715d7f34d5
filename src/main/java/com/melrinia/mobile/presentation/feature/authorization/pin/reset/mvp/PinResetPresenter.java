/*
 * Drives a PIN reset screen: it validates the first entered PIN, checks that the confirmation
 * matches, then submits the old and new PIN through the interactor and reports back to the view.
 * Every view call goes through getView() and is skipped when it returns null, so events that
 * arrive after the view is gone do nothing. The interactor request is wrapped by ioToMain and
 * toggles the view's loading state around the call, and its subscription is handed to
 * addDisposable. Both success and cancel give the view a boolean reset result and then close the
 * screen.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.reset.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import kotlin.jvm.internal.Intrinsics;

import app.data.api.LoginApi;

import pinreset.PinResetView;

import app.resources.ResourceIds2;

import app.util.ErrorMessageFormatter;

import io.reactivex.disposables.Disposable;

import app.rx.ext.CompletableSchedulersKt;

import app.pin.PinValidator;

public final class PinResetPresenter extends BasePresenter<PinResetView, LoginApi> {

    /**
     * The current PIN. It is fixed at construction and sent together with the new PIN when the
     * change is submitted.
     */
    private final String oldPin;

    public PinResetPresenter(LoginApi interactor, String oldPin) {
        super(interactor);

        Intrinsics.checkNotNullParameter(interactor, "interactor");
        Intrinsics.checkNotNullParameter(oldPin, "oldPin");
        this.oldPin = oldPin;
    }

    /**
     * The cancel path reports a false result before closing, so the screen ends without a
     * successful reset.
     */
    public final void dismissPinReset() {
        PinResetView view = getView();
        if (view != null) {
            view.setResetResult(false);
        }
        PinResetView view2 = getView();
        if (view2 != null) {
            view2.closeScreen();
        }
    }

    /**
     * Проверка правильности введенного пин кода
     */
    public final void validateFirstPin(String firstPin) {
        Intrinsics.checkNotNullParameter(firstPin, "firstPin");
        // pinErrorMessage returns a message resource id when the PIN breaks a rule and null when
        // it passes. A new validator is created on each call.
        Integer errorResId = new PinValidator().pinErrorMessage(firstPin);
        if (errorResId != null) {
            PinResetView view = getView();
            if (view != null) {
                view.showPinError(errorResId);
            }
            PinResetView view2 = getView();
            if (view2 != null) {
                view2.setFirstPinValid(false);
            }
        } else {
            // On success only the valid flag is set; no earlier error is cleared here.
            PinResetView view = getView();
            if (view != null) {
                view.setFirstPinValid(true);
            }
        }
    }

    /**
     * Подтвердить пин код
     */
    public final void confirmNewPin(String firstPin, String secondPin) {
        Intrinsics.checkNotNullParameter(firstPin, "firstPin");
        Intrinsics.checkNotNullParameter(secondPin, "secondPin");
        // The first PIN is checked again here instead of relying on an earlier validateFirstPin
        // result, so a PIN that fails validation never reaches the interactor.
        Integer errorResId = new PinValidator().pinErrorMessage(firstPin);
        if (errorResId != null) {
            PinResetView view = getView();
            if (view != null) {
                view.showPinError(errorResId);
            }
            return;
        }
        // The mismatch check runs after validation, so a bad first PIN reports its own rule error
        // and not a mismatch. A first PIN that passes, with a different confirmation, shows
        // pinsMismatchError and sends nothing.
        if (!Intrinsics.areEqual(firstPin, secondPin)) {
            PinResetView view = getView();
            if (view != null) {
                view.showPinError(ResourceIds2.pinsMismatchError);
            }
            return;
        }
        // doOnSubscribe turns loading on and doFinally turns it off, so loading clears after
        // success, error or disposal. The success callback gets firstPin, which equals secondPin
        // by this point.
        Disposable subscription = CompletableSchedulersKt.ioToMain(getInteractor().loginWithPin(oldPin, firstPin))
                .doOnSubscribe(disposable -> onPinChangeSubscribe(this))
                .doFinally(() -> onPinChangeFinally(this))
                .subscribe(() -> onPinChanged(this, firstPin),
                        throwable -> onPinChangeError(this, throwable));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        addDisposable(subscription);
    }

    //Блокировка интерфейса до момента проверки пин кода
    private static final void onPinChangeSubscribe(PinResetPresenter pinResetPresenter) {
        PinResetView view = pinResetPresenter.getView();
        if (view != null) {
            view.setLoading(true);
        }
    }

    private static final void onPinChangeFinally(PinResetPresenter pinResetPresenter) {
        PinResetView view = pinResetPresenter.getView();
        if (view != null) {
            view.setLoading(false);
        }
    }

    //После подтверждения нового пин кода закрываем активность сброса пин кода
    //и передаем управление дальше
    private static final void onPinChanged(PinResetPresenter pinResetPresenter, String newPin) {
        // The new PIN goes to the view only when the interactor reports a logged-in session. The
        // positive result and the close happen in either case.
        if (pinResetPresenter.getInteractor().isLoggedIn()) {
            PinResetView view = pinResetPresenter.getView();
            if (view != null) {
                view.applyNewPin(newPin);
            }
        }
        PinResetView view = pinResetPresenter.getView();
        if (view != null) {
            view.setResetResult(true);
        }
        PinResetView view2 = pinResetPresenter.getView();
        if (view2 != null) {
            view2.closeScreen();
        }
    }

    /**
     * An error leaves the screen open and shows a message built from the throwable, with
     * pinChangeError passed alongside. Loading is still cleared by doFinally.
     */
    private static final void onPinChangeError(PinResetPresenter pinResetPresenter, Throwable throwable) {
        PinResetView view = pinResetPresenter.getView();
        if (view != null) {
            view.showErrorMessage(ErrorMessageFormatter.format(throwable, ResourceIds2.pinChangeError));
        }
    }
}
