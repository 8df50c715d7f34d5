/*
 * Drives the log-in screen. When a view attaches, it loads the log-in state (whether log-in is
 * enabled, the registration link and the contact type) and requests the phone-state permission.
 * Phone and email sign-in share one path: it clears the caches, sends the credentials with a
 * device id and, on success, gives the view everything the OTP screen needs. Failures become
 * either a blocked-account message or a log-in error. Demo log-in takes a token from a separate
 * source, and observeLocale reports the outcome of a locale change. Each async result that touches
 * the view checks getView for null, because the view may have detached before the result arrives.
 */
package com.melrinia.mobile.presentation.feature.authorization.login.mvp;

import android.Manifest;
import android.net.Uri;

import app.account.types.ContactType;
import app.cache.CacheCleaner;
import app.data.api.AccountInfoApi;
import app.data.api.CurrencyApi;
import app.data.api.LoginStatus;
import app.data.api.TokenRepository;
import app.deeplink.DeepLinkData;
import app.error.ErrorInfo;
import app.error.ErrorMapper;
import app.login.LoginView;
import app.otp.OtpScreenParam;
import app.resources.ResourceIds2;
import app.rx.ext.SingleSchedulersKt;
import app.sbp.remote.Clearable;
import app.session.SessionManager;
import app.util.StringUtils;
import auth.token.model.AccountTokenResponse;
import auth.token.model.SendOtpResponse;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.List;


import kotlin.text.StringsKt;

import kotlin.Triple;

public final class LoginPresenter extends BasePresenter<LoginView, LoginStatus> {

    /**
     * Each source in this list is cleared, together with cacheDir, before any sign-in or demo
     * log-in request is built.
     */
    private final List<Clearable> cacheDatasources;
    private final AccountInfoApi authInteractor;
    private final CurrencyApi authDemoInteractor;
    private final SessionManager sessionManager;
    private final RxPermissions rxPermissions;
    private final String cacheDir;
    private final TokenRepository appLocaleInteractor;
    private final DeepLinkData deepLinkParams;
    /**
     * Overwritten each time loadLoginState succeeds. It decides whether the link is shown, and
     * openUrl parses it into the Uri it opens.
     */
    private String url = StringUtils.getString(StringCompanionObject.INSTANCE);

    public LoginPresenter(
            LoginStatus interactor,
            List<Clearable> cacheDsList,
            AccountInfoApi authInteractor,
            CurrencyApi authDemoInteractor,
            SessionManager sessionManager,
            RxPermissions rxPermissions,
            String cacheDir,
            TokenRepository appLocaleInteractor,
            DeepLinkData deepLinkParams) {
        super(interactor);
        this.cacheDatasources = cacheDsList;
        this.authInteractor = authInteractor;
        this.authDemoInteractor = authDemoInteractor;
        this.sessionManager = sessionManager;
        this.rxPermissions = rxPermissions;
        this.cacheDir = cacheDir;
        this.appLocaleInteractor = appLocaleInteractor;
        this.deepLinkParams = deepLinkParams;
    }

    /**
     * The request is built only after clearCaches, so the caches are emptied however the request
     * ends. On success the view opens the OTP screen with the masked phone, the deep-link data and
     * an OtpScreenParam. That param merges the caller's credentials and contact type, the device
     * id, and the response's code number, lifetime, next-send time and attempts.
     */
    private void signIn(String username, String password, ContactType contactType) {
        clearCaches();
        // Read once so that the request and the OtpScreenParam carry the same device id.
        String deviceId = authInteractor.getInfoText();
        Single<SendOtpResponse> request = SingleSchedulersKt.ioToMain(
                authInteractor.createInfoRequest(username, password, contactType, deviceId)
        );
        addDisposable(
                request.subscribe(
                        res -> {
                            LoginView view = getView();
                            if (view != null) {
                                view.openOtp(res.getMaskedPhone(),
                                        new OtpScreenParam(username,
                                                password,
                                                contactType,
                                                res.getOtpCodeNumber(),
                                                deviceId,
                                                res.getOtpCodeLifeTime(),
                                                res.getNextOtpAvailableInTime(),
                                                res.getAvailableAttempts()), deepLinkParams);
                            }
                        },
                        e -> {
                            ErrorInfo errorInfo = ErrorMapper.INSTANCE.map(e);
                            // If the mapped ErrorInfo is null, areEqual compares null with
                            // "accountBlocked" and gets false, so the generic branch runs. Only
                            // that exact code shows the blocked-account message.
                            if (Intrinsics.areEqual(errorInfo != null ? errorInfo.getCode() : null, "accountBlocked")) {
                                LoginView view = getView();
                                if (view != null) {
                                    view.showAccountBlocked(errorInfo.getMessage());
                                }
                            } else {
                                LoginView view = getView();
                                if (view != null) {
                                    // The text is chosen in order. A localized message containing
                                    // "Failed to connect" (case-sensitive) gives the fixed
                                    // connection-error text. Otherwise the mapped message is used,
                                    // or "" when there is no ErrorInfo or its message is null. For
                                    // example, "Failed to connect to host" shows the fixed text
                                    // even when ErrorInfo has its own message.
                                    view.showLoginError(
                                            e.getLocalizedMessage() != null && StringsKt.contains(e.getLocalizedMessage(), "Failed to connect", false) ? "Ошибка подключения к серверу" : (errorInfo != null ? errorInfo.getMessage() : null) == null ? "" : errorInfo != null ? errorInfo.getMessage() : null, contactType
                                    );
                                }
                            }
                        }
                )
        );
    }

    /**
     * Clears each listed source first and the cache directory second. An empty list still clears
     * the directory.
     */
    private void clearCaches() {
        for (Clearable ds : cacheDatasources) {
            ds.clear();
        }
        CacheCleaner.INSTANCE.clearCache(cacheDir);
    }

    /**
     * The interactor returns a Triple of login-enabled flag, link url and contact type. The url is
     * stored before the view is touched, so openUrl works from it even if the view has gone.
     */
    private void loadLoginState() {
        Single<Triple<Boolean, String, ContactType>> request = SingleSchedulersKt.ioToMain(
                getInteractor().getLoginResult()
        );
        addDisposable(request.subscribe(
                res -> {
                    boolean isLoginButtonEnabled = res.component1();
                    String newUrl = res.component2();
                    ContactType contactType = res.component3();
                    this.url = newUrl;
                    LoginView view = getView();
                    if (view != null) {
                        view.setLoginEnabled(isLoginButtonEnabled);
                    }
                    LoginView linkView = getView();
                    if (linkView != null) {
                        linkView.setUrlVisible(url.length() > 0);
                    }
                    LoginView contactView = getView();
                    if (contactView != null) {
                        contactView.setContactType(contactType);
                    }
                },
                e -> {
                    // A failure only disables log-in; url and contact type keep their previous
                    // values.
                    LoginView view = getView();
                    if (view != null) {
                        view.setLoginEnabled(false);
                    }
                }
        ));
    }

    /**
     * Clears the caches like signIn, then asks authDemoInteractor for an AccountTokenResponse. Its
     * access token goes to the view together with fixed "demo" values. Any failure shows the
     * demo_login_error resource.
     */
    public void loginAsDemo() {
        clearCaches();

        Single<AccountTokenResponse> request = SingleSchedulersKt.ioToMain(
                authDemoInteractor.getCurrencyRates()
        );
        addDisposable(request.subscribe(
                res -> {
                    LoginView view = getView();
                    if (view != null) {
                        view.completeDemoLogin(res.getAccessToken(), "demo", "demo");
                    }
                },
                e -> {
                    LoginView view = getView();
                    if (view != null) {
                        view.showMessageResource(ResourceIds2.demo_login_error);
                    }
                }
        ));
    }

    public void onButtonDemoClick() {
        loginAsDemo();
    }

    /** The registration link opens the bank's page that the log-in state gave. */
    public void onButtonRegistrationClick() {
        openUrl();
    }

    public void onButtonDeveloperClick() {
        LoginView view = getView();
        if (view != null) {
            view.openDeveloperMenu();
        }
    }

    public void onBack() {
        LoginView view = getView();
        if (view != null) {
            view.navigateBack();
        }
    }

    /**
     * Phone sign-in sends no password, so the OTP params carry a null password.
     */
    public void loginByPhone(String username) {
        signIn(username, null, ContactType.PHONE);
    }

    public void loginByEmail(String username, String password) {
        signIn(username, password, ContactType.EMAIL);
    }

    public void openUrl() {
        LoginView view = getView();
        if (view != null) {
            Uri uri = Uri.parse(url);
            view.openLink(uri);
        }
    }

    /**
     * Not started by attachView, so a caller must subscribe it. Completion shows locale_changed
     * through showErrorMessage, and an error shows locale_change_error.
     */
    public void observeLocale() {
        addDisposable(
                appLocaleInteractor.stopRefresh()
                        .subscribe(() -> showErrorMessage(this),
                                e -> {
                                    LoginView view = getView();
                                    if (view != null) {
                                        view.showErrorResource(ResourceIds2.locale_change_error);
                                    }
                                }
                        )
        );
    }

    private static void showErrorMessage(LoginPresenter presenter) {
        LoginView view = presenter.getView();
        if (view != null) {
            view.showMessageResource(ResourceIds2.locale_changed);
        }
    }

    /**
     * super.attachView runs first, so the view is attached before the state load and the
     * permission request start.
     */
    @Override
    public void attachView(LoginView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);
        loadLoginState();
        requestPhonePermission();
    }

    /**
     * Asked on every attach. The grant result goes to PermissionIgnoreHandler, and an error is
     * swallowed by the empty handler, so neither outcome reaches the view.
     */
    private void requestPhonePermission() {
        addDisposable(rxPermissions.request(Manifest.permission.READ_PHONE_STATE).subscribe(
                granted -> PermissionIgnoreHandler.INSTANCE.invoke(granted),
                e -> {
                }
        ));
    }

}
