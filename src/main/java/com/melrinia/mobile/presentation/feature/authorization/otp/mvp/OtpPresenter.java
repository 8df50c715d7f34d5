package com.melrinia.mobile.presentation.feature.authorization.otp.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.AccountInfoApi;
import app.data.api.CreditApi;
import app.deeplink.DeepLinkData;
import app.otp.OtpScreenParam;
import app.resources.ResourceIds2;
import app.rx.ext.SingleSchedulersKt;
import app.util.ErrorMessageFormatter;
import app.view.OtpView;
import pinset.PinSetParams;

/**
 * Presenter for the OTP screen: it binds the device with the code that the user enters, which
 * gives the device's credentials for the PIN setup, and asks for a new code once the wait is over.
 * The interactor is the log-in repository (device binding); authInteractor sends the codes.
 */
public final class OtpPresenter extends BasePresenter<OtpView, CreditApi> {

    private final AccountInfoApi authInteractor;
    private final DeepLinkData deepLinkParams;
    /** Replaced on each resend: the new code has its own number and times. */
    private OtpScreenParam params;

    public OtpPresenter(AccountInfoApi authInteractor, CreditApi interactor, OtpScreenParam params, DeepLinkData deepLinkParams) {
        super(interactor);
        this.authInteractor = authInteractor;
        this.params = params;
        this.deepLinkParams = deepLinkParams;
    }

    /** The code that was sent before this screen opened starts both times. */
    @Override
    public void attachView(OtpView view) {
        super.attachView(view);
        showCodeTimes();
    }

    private void showCodeTimes() {
        OtpView view = getView();
        if (view != null) {
            view.startResendTimer(params.getNextOtpAvailableInTime() * 1000L);
            view.enableSendAfterDelay(params.getOtpCodeLifeTime() * 1000L);
        }
    }

    /** An empty code is refused on the screen; any other goes to the bank with the code's number. */
    public void submitCode(String code) {
        if (code == null || code.trim().isEmpty()) {
            OtpView view = getView();
            if (view != null) {
                view.showEmptyError();
            }
            return;
        }
        OtpScreenParam current = params;
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().createCredit(current.getUsername(), current.getPassword(),
                        current.getContactType(), code.trim(), current.getOtpCodeNumber(), current.getCodeChallenge()))
                .doOnSubscribe(disposable -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(bind -> {
                    OtpView view = getView();
                    if (view != null) {
                        view.openPinSet(new PinSetParams(bind.getInternalId(), bind.getPassword(), current.getUsername()), deepLinkParams);
                    }
                }, this::showError));
    }

    /** Sends a new code for the same log-in and starts its times again. */
    public void resendSms() {
        OtpScreenParam current = params;
        addDisposable(SingleSchedulersKt.ioToMain(authInteractor.createInfoRequest(current.getUsername(), current.getPassword(),
                        current.getContactType(), current.getCodeChallenge()))
                .doOnSubscribe(disposable -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(res -> {
                    params = new OtpScreenParam(current.getUsername(), current.getPassword(), current.getContactType(),
                            res.getOtpCodeNumber(), current.getCodeChallenge(), res.getOtpCodeLifeTime(),
                            res.getNextOtpAvailableInTime(), res.getAvailableAttempts());
                    showCodeTimes();
                }, this::showError));
    }

    private void setLoading(boolean loading) {
        OtpView view = getView();
        if (view != null) {
            view.setLoading(loading);
        }
    }

    private void showError(Throwable error) {
        OtpView view = getView();
        if (view != null) {
            view.showDocument(ErrorMessageFormatter.format(error, ResourceIds2.default_error));
        }
    }
}
