/*
 * Runs a two-step PIN setup: PinValidator checks the first entry, the confirmation must equal it,
 * and only then is the PIN kept in pinCode and savePin started. savePin first stores the internal
 * id, the PIN-protected device credentials and the user from params. It then logs in with the same
 * internal id and password, with the view showing loading for the whole chain. A successful login
 * hands the access token to the view and finishes it, a 401 or 403 logs the session out, and any
 * other failure resets PIN input and shows a login error.
 */
package com.melrinia.mobile.presentation.feature.authorization.pin.set.mvp;

import app.documents3.SessionAuthenticator;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.credentials.store.PinCredentialStore;

import app.deeplink.DeepLinkData;

import app.storage.InternalIdStorage;

import interactor.PinSetInteractor;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;


import retrofit2.HttpException;

import logging.AppLogger;

import app.account.DeviceCredentials;

import pinset.PinSetParams;

import pinsetview.PinSetView;


import com.melrinia.mobile.R;

import io.reactivex.functions.Consumer;

import app.rx.ext.SingleSchedulersKt;

import app.session.SessionManager;

import auth.token.model.AccountTokenResponse;

import app.secrets.PreviousInternalIdStorage;
import userdata.UserStorage;

import app.pin.PinValidator;

public final class PinSetPresenter extends BasePresenter<PinSetView, PinSetInteractor> {

    private final SessionAuthenticator authInteractor;

    private final SessionManager sessionManager;

    private final UserStorage userStorage;

    private final PinCredentialStore deviceCredentialsStorage;

    private final InternalIdStorage internalIdStorage;

    private final PreviousInternalIdStorage previousInternalIdStorage;

    private final PinSetParams params;

    private final DeepLinkData pinCallback;

    /**
     * Stays null until onPinConfirmed accepts a matching pair; onRetry reuses it, so a retry
     * before any confirmation ends in the error_pin_not_set branch.
     */
    private String pinCode;

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion companion = new Companion();

    /**
     * @param authInteractor       Интерактор авторизации.
     * @param sessionManager       Менеджер сессии.
     * @param userStorage          Хранилище данных о пользователе.
     * @param deviceCredentialsStorage Хранилище учетных данных на устройстве.
     * @param internalIdStorage    Хранилище внутреннего идентификатора.
     * @param params               Параметры для установки пин-кода.
     * @param pinCallback          Данные, передаваемые экрану после входа.
     */
    public PinSetPresenter(SessionAuthenticator authInteractor, SessionManager sessionManager, UserStorage userStorage, PinCredentialStore deviceCredentialsStorage, InternalIdStorage internalIdStorage, PreviousInternalIdStorage previousInternalIdStorage, PinSetInteractor interactor, PinSetParams params, DeepLinkData pinCallback) {
        super(interactor);

        this.authInteractor = authInteractor;
        this.sessionManager = sessionManager;
        this.userStorage = userStorage;
        this.deviceCredentialsStorage = deviceCredentialsStorage;
        this.internalIdStorage = internalIdStorage;
        this.previousInternalIdStorage = previousInternalIdStorage;
        this.params = params;
        this.pinCallback = pinCallback;
    }

    /**
     * Сохранить пин-код.
     */
    private final void savePin() {
        final String pin = this.pinCode;

        // Only a non-null PIN of exactly four characters goes on; "123" or "12345" falls to the
        // error_pin_not_set branch without touching any storage.
        if (pin != null && pin.length() == 4) {
            // Credentials are written inside the Single before loginWithPassword is called, so
            // they stay stored even when the login fails; flatMap ignores the Unit value.
            Single<AccountTokenResponse> login = Single.fromCallable(() -> saveCredentials(this, pin))
                    .flatMap(unit -> authInteractor.loginWithPassword(params.getInternalId(), params.getPassword()));
            // Loading is switched on when the chain is subscribed and off in doFinally, which runs
            // after success, after error and on disposal.
            Single<AccountTokenResponse> it = SingleSchedulersKt.ioToMain(login)
                    .doOnSubscribe(subscription -> {
                        final PinSetView view = getView();
                        if (view != null) {
                            view.setLoading(true);
                        }
                    })
                    .doFinally(() -> hideProgress(this));

            // The access token goes to completeWithPin, which also gets the PIN, when the
            // interactor reports active, and to complete otherwise; finish is called in both
            // cases.
            final Consumer<AccountTokenResponse> onSuccess = response -> {
                if (getInteractor().isActive()) {
                    final PinSetView view = getView();
                    if (view != null) {
                        view.completeWithPin(pin, response.getAccessToken(), params.getInternalId(), params.getPassword(), pinCallback);
                    }
                } else {
                    final PinSetView view = getView();
                    if (view != null) {
                        view.complete(response.getAccessToken(), params.getInternalId(), params.getPassword(), pinCallback);
                    }
                }

                final PinSetView view = getView();
                if (view != null) {
                    view.finish();
                }
            };

            final Consumer<Throwable> onError = error -> {
                // Errors that are not HttpException give null here, and null is never in the list, so they
                // take the else branch.
                Integer[] integers = {401, 403};
                HttpException httpException = (HttpException) (!(error instanceof HttpException) ? null : error);

                // Ответ 401 или 403: авторизационные данные отклонены сервером
                if (ArraysKt.contains(integers, httpException != null ? Integer.valueOf(httpException.code()) : null)) {
                    AppLogger.log(PinSetPresenter.this, "Авторизационные данные более не действительны", null, 2, null);
                    sessionManager.logout(null);
                } else {
                    final PinSetView view = getView();
                    if (view != null) {
                        view.resetPinInput();
                    }

                    final PinSetView view2 = getView();
                    if (view2 != null) {
                        view2.showLoginError();
                    }
                }
            };

            // The subscription is handed to addDisposable of BasePresenter rather than dropped.
            Disposable disposable = it.subscribe(onSuccess, onError);
            addDisposable(disposable);

        } else {
            final PinSetView view = getView();
            if (view != null) {
                view.showErrorResource(R.string.error_pin_not_set);
            }
        }
    }

    /**
     * Clears the previous internal id, then saves the new internal id, the PIN with its
     * DeviceCredentials and the user, all taken from params; it returns Unit so it can be the
     * fromCallable value.
     */
    private static final Unit saveCredentials(PinSetPresenter presenter, String pin) {
        presenter.previousInternalIdStorage.clear();
        presenter.internalIdStorage.saveInternalId(presenter.params.getInternalId());
        presenter.deviceCredentialsStorage.save(pin, new DeviceCredentials(presenter.params.getInternalId(), presenter.params.getPassword()));
        presenter.userStorage.setUser(presenter.params.getUser());

        return Unit.INSTANCE;
    }

    /**
     * Called from doFinally; when no view is attached, nothing happens.
     */
    private static final void hideProgress(PinSetPresenter presenter) {
        final PinSetView view = presenter.getView();

        if (view != null) {
            view.setLoading(false);
        }
    }

    public final void onRetry() {
        savePin();
    }

    public final void closeView() {
        final PinSetView view = getView();
        if (view != null) {
            view.finish();
        }
    }

    public final void onFirstPinEntered(String firstPin) {
        // Starts false and becomes true only when the validator returns no message; an invalid PIN
        // shows its message, then gets setFirstPinValid(false), and with no view attached neither
        // call is made.
        boolean it;
        PinValidator pinValidator = new PinValidator();
        it = false;
        Integer pinErrorMessage = pinValidator.pinErrorMessage(firstPin);

        PinSetView view;
        if (pinErrorMessage != null) {
            view = getView();
            if (view != null) {
                view.showPinError(pinErrorMessage);
            }

            view = getView();
            if (view == null) {
                return;
            }
        } else {
            view = getView();
            if (view == null) {
                return;
            }
            it = true;
        }

        view.setFirstPinValid(it);
    }

    public final void onPinConfirmed(String firstPin, String secondPin) {
        PinSetView view;

        PinValidator pinValidator = new PinValidator();
        // Only firstPin goes through the validator; secondPin is checked only by null-safe
        // equality with it, so "1234" then "1243" gives error_pins_do_not_match.
        Integer pinErrorMessage = pinValidator.pinErrorMessage(firstPin);
        if (pinErrorMessage != null) {
            view = getView();
            if (view != null) {
                view.showPinError(pinErrorMessage);
            }
        } else if (!Intrinsics.areEqual(firstPin, secondPin)) {
            view = getView();
            if (view != null) {
                view.showPinError(R.string.error_pins_do_not_match);
            }
        } else {
            // The field must be set first because savePin reads pinCode, not this argument.
            this.pinCode = firstPin;
            savePin();
        }
    }
}
