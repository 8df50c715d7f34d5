/*
 * Drives a settings screen by starting independent loads when a view attaches, and again on each
 * resume, then pushing each result into the view. attachView runs the synchronous label, prompt
 * and version updates, starts the async loads, and subscribes to two change-event streams.
 * onViewResume reloads the contact mode and, unless device registration is pending, the branch
 * that enables the button and may load push state or the active device. Every async load is a
 * Single wrapped by ioToMain, subscribed with a pair of handler objects, and passed to
 * addDisposable. Every handler re-reads getView() and does nothing when it is null.
 */
package com.melrinia.mobile.presentation.feature.settings.mvp;

import android.content.Context;

import app.documents.access.DocumentAction;
import app.account.types.ConfirmationPolicy;
import app.account.types.ContactMode;
import app.bank.view.BankView;
import app.config.SystemProperties;
import confirm.ConfirmType;
import app.data.api.AccountInfo;
import app.data.api.ProfileReader;
import app.data.api.RegistrationApi;
import app.account.ConfirmTypesModel;
import app.events5.EventSubject;
import app.resources.ResourceIds;
import app.rx.ext.SingleSchedulersKt;
import app.session.SessionManager;
import app.contract.ScreenView;
import app.vsk.model.VskRegistrationStateModel;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.Singles;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


import io.reactivex.schedulers.Schedulers;


import app.changes.ClientNotificationsChange;
import app.changes.ConfirmationChange;

import app.resources.ResourceManager;


import io.reactivex.functions.Consumer;

import lifecycle.LifecycleBinder;

import logging.AppLogger;

import java.security.GeneralSecurityException;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Presenter экрана настроек
 */
public final class SettingsGroupPresenter extends BasePresenter<ScreenView, AccountInfo> {
    /**
     * Used to resolve string resources for the confirmation label and the version message.
     */
    private final Context context;
    /**
     * Each event from this stream triggers updateConfirmationLabel, through
     * ClientNotificationHandler.
     */
    private final EventSubject<ClientNotificationsChange> clientNotificationsNotifier;
    /**
     * Read only by loadActiveDevice.
     */
    private final RegistrationApi vskInteractor;
    /**
     * Supplies the Optional profile that refreshAuthToggle zips with the name and verified flag.
     */
    private final ProfileReader confirmInteractor;
    /**
     * Its isDeviceRegistrationNeeded gate is checked in both refreshAuthToggle and onViewResume.
     */
    private final SessionManager sessionManager;
    /**
     * Read on every VskModeHandler call rather than cached, so a changed property takes effect on
     * the next resume.
     */
    private final SystemProperties systemProperties;
    private final ResourceManager resourceManager;
    /**
     * Each event from this stream re-runs refreshAuthToggle, through ConfirmationHandler.
     */
    private final EventSubject<ConfirmationChange> confirmationNotifier;

    /**
     * Only stores dependencies; no request starts until attachView.
     */
    public SettingsGroupPresenter(
            AccountInfo interactor,
            Context context,
            EventSubject<ClientNotificationsChange> clientNotificationsChangeNotifier,
            RegistrationApi vskInteractor,
            ProfileReader confirmInteractor,
            SessionManager sessionManager,
            SystemProperties systemProperties,
            ResourceManager resourceManager,
            EventSubject<ConfirmationChange> confirmationChangeNotifier
    ) {
        // The base presenter keeps the interactor; getInteractor() returns it, and every method
        // here casts it to AccountInfo.
        super(interactor);
        this.context = context;
        this.clientNotificationsNotifier = clientNotificationsChangeNotifier;
        this.vskInteractor = vskInteractor;
        this.confirmInteractor = confirmInteractor;
        this.sessionManager = sessionManager;
        this.systemProperties = systemProperties;
        this.resourceManager = resourceManager;
        this.confirmationNotifier = confirmationChangeNotifier;
    }

    /**
     * super.attachView must run first: observeNotificationChanges binds to requireView(), and
     * every handler reads getView(). updateConfirmationLabel, showSetupPrompt and showAppVersion
     * update the view before this method returns; the other calls only subscribe, so their results
     * can arrive in any order.
     */
    @Override
    public void attachView(ScreenView view) {
        super.attachView(view);

        refreshAuthToggle();
        updateConfirmationLabel();
        showSetupPrompt();
        loadChannelsEnabled();
        loadNotificationCount();
        observeNotificationChanges();
        showAppVersion();
    }

    /**
     * Each resume clears the screen to its empty state and reloads the contact-dependent parts, so
     * they reflect changes made while the screen was hidden.
     */
    @Override
    public void onViewResume() throws GeneralSecurityException {
        super.onViewResume();

        ScreenView view = getView();
        if (view != null) view.showEmptyState();

        observeAuthMode();
        // While registration is pending the contact mode is still shown, but button state, push
        // state and active device are left untouched.
        if (sessionManager.isDeviceRegistrationNeeded()) return;
        observeVskMode();
    }

    /**
     * Decides whether the auth toggle can be switched and which confirmation title to show. If
     * registration is pending the toggle is disabled at once and nothing loads. Otherwise zip
     * waits for all three sources and emits one Triple; if any source fails, AuthModeErrorHandler
     * disables the toggle instead.
     */
    private void refreshAuthToggle() {
        if (sessionManager.isDeviceRegistrationNeeded()) {
            ScreenView v = getView();
            if (v != null) v.setCheckable(false);
            return;
        }

        Singles zipper = Singles.INSTANCE;
        Single opt = confirmInteractor.findProfile();
        Single name = ((AccountInfo) getInteractor()).getName();
        Single flag = ((AccountInfo) getInteractor()).isVerified();

        // Each source gets its own io subscription so the three requests can run at the same time
        // rather than one after another.
        Single loadedOpt = opt.subscribeOn(Schedulers.io());
        Single loadedName = name.subscribeOn(Schedulers.io());
        Single loadedFlag = flag.subscribeOn(Schedulers.io());

        // The Triple keeps source order (Optional profile, String name, Boolean verified), and
        // AuthModeHandler unpacks it by that position.
        Single result = SingleSchedulersKt.ioToMain(
                zipper.zip(loadedOpt, loadedName, loadedFlag)
        );
        Function1 onNext = new AuthModeHandler();
        Consumer consumer = value -> dispatchSessionState(onNext, value);
        Function1 onError = new AuthModeErrorHandler();
        Disposable disposable = result.subscribe(consumer, value -> dispatchSessionStateError(onError, value));
        addDisposable(disposable);
    }

    /**
     * Loads the contact mode and forwards it to the view; errors are ignored, so a failed load
     * leaves whatever showEmptyState displayed.
     */
    private void observeAuthMode() {
        Single result = SingleSchedulersKt.ioToMain(((AccountInfo) getInteractor()).getProfile());
        Function1 onNext = new ContactModeHandler();
        Consumer consumer = value -> dispatchAuthMode(onNext, value);
        Function1 onError = new IgnoreErrorHandler();
        Disposable disposable = result.subscribe(consumer, value -> dispatchAuthModeError(onError, value));
        addDisposable(disposable);
    }

    /**
     * Subscribes to getProfile again as a separate request from observeAuthMode, and uses the mode
     * to set the button and pick a follow-up load.
     */
    private void observeVskMode() {
        Single result = SingleSchedulersKt.ioToMain(((AccountInfo) getInteractor()).getProfile());
        Function1 onNext = new VskModeHandler();
        Consumer consumer = value -> dispatchVskMode(onNext, value);
        Function1 onError = new VskModeErrorHandler();
        Disposable disposable = result.subscribe(consumer, value -> dispatchVskModeError(onError, value));
        addDisposable(disposable);
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case; a missing (null) or other
     * value gives false, so an absent property counts as unlicensed.
     */
    private boolean isPushLicensed(SystemProperties systemProperties) {
        String raw = systemProperties.getProperty("LICENSE.SERVICE.COMPANY.MOBILE.PUSH");
        return Boolean.parseBoolean(raw);
    }

    /**
     * Same parsing as isPushLicensed: only "true", ignoring case, enables SMS redirect.
     */
    private boolean isSmsRedirectEnabled(SystemProperties systemProperties) {
        String raw = systemProperties.getProperty("MOBILE_BANKING.COMPANY.SMS_REDIRECT.ENABLED");
        return Boolean.parseBoolean(raw);
    }

    /**
     * Shows a loading state for exactly the lifetime of the count request. doOnSubscribe turns it
     * on before the request starts, and doFinally turns it off after success, error or disposal.
     */
    private void loadNotificationCount() {
        Single result = SingleSchedulersKt.ioToMain(((AccountInfo) getInteractor()).getCount());
        Function1 onLoading = new ShowLoadingHandler();
        Consumer consumer = value -> dispatchShowLoading(onLoading, value);
        // The lambda passes this presenter to the static helper that hides loading.
        SettingsGroupPresenter self = this;
        Single loading = result.doOnSubscribe(consumer).doFinally(() -> hideLoadingAfterCount(self));
        Function1 onNext = new CountHandler();
        Consumer onCount = value -> dispatchCount(onNext, value);
        Function1 onError = new CountErrorHandler();
        Disposable disposable = loading.subscribe(onCount, value -> dispatchCountError(onError, value));
        addDisposable(disposable);
    }

    /**
     * Reached only from VskModeHandler's STD branch; the Boolean access result sets the switch
     * through setRefreshing.
     */
    private void loadPushState() {
        Single result = SingleSchedulersKt.ioToMain(((AccountInfo) getInteractor()).hasAccess());
        Function1 onNext = new PushStateHandler();
        Consumer consumer = value -> dispatchPushState(onNext, value);
        Function1 onError = new PushStateErrorHandler();
        Disposable disposable = result.subscribe(consumer, value -> dispatchPushStateError(onError, value));
        addDisposable(disposable);
    }

    /**
     * Reached only when the contact mode is VSK; fetches the registration state from vskInteractor
     * and hands it to ActiveDeviceHandler.
     */
    private void loadActiveDevice() {
        Single loaded = SingleSchedulersKt.ioToMain(RegistrationApi.getRegistrationState$default(vskInteractor, null, 1, null));
        Function1 onNext = new ActiveDeviceHandler();
        Consumer consumer = value -> dispatchActiveDevice(onNext, value);
        Function1 onError = new ActiveDeviceErrorHandler();
        Disposable disposable = loaded.subscribe(consumer, value -> dispatchActiveDeviceError(onError, value));
        addDisposable(disposable);
    }

    /**
     * Formats the literal string into the appVersion resource with Context.getString(id, args) and
     * shows it through showWarning; no request is involved.
     */
    private void showAppVersion() {
        ScreenView v = getView();
        if (v != null) {
            String message = context.getString(ResourceIds.appVersion, "44.3.4");
            v.showWarning(message);
        }
    }

    /**
     * Asks whether the user may READ "channels_settings"; the Boolean result, or false on error,
     * sets setProgressVisible.
     */
    private void loadChannelsEnabled() {
        Single result = SingleSchedulersKt.ioToMain(
                ((AccountInfo) getInteractor()).checkPermission("channels_settings", DocumentAction.READ)
        );
        Function1 onNext = new ChannelsHandler();
        Consumer consumer = value -> dispatchChannelsEnabled(onNext, value);
        Function1 onError = new ChannelsErrorHandler();
        Disposable disposable = result.subscribe(consumer, value -> dispatchChannelsEnabledError(onError, value));
        addDisposable(disposable);
    }

    /**
     * Calls showError only when isLocked() is false; when it is true the view is left as it is.
     */
    private void showSetupPrompt() {
        if (!((AccountInfo) getInteractor()).isLocked()) {
            ScreenView v = getView();
            if (v != null) v.showError();
        }
    }

    /**
     * Builds the confirmation subtitle from the current policy. ALWAYS, ONCE_PER_SESSION and ONCE
     * each join the confirmationMode text and the mode text with " / ", for example
     * confirmationMode + " / " + confirmationAlways. FINGERPRINT uses its own single string. A
     * null policy makes the switch throw NullPointerException.
     */
    private void updateConfirmationLabel() {
        ConfirmationPolicy settings = ((AccountInfo) getInteractor()).getSettings();
        String label;
        switch (settings) {
            case ALWAYS:
                String intro1 = context.getString(ResourceIds.confirmationMode);
                String tail1 = context.getString(ResourceIds.confirmationAlways);
                label = intro1 + " / " + tail1;
                break;
            case ONCE_PER_SESSION:
                String intro3 = context.getString(ResourceIds.confirmationMode);
                String tail3 = context.getString(ResourceIds.confirmationOncePerSession);
                label = intro3 + " / " + tail3;
                break;
            case ONCE:
                String intro4 = context.getString(ResourceIds.confirmationMode);
                String tail4 = context.getString(ResourceIds.confirmationOnce);
                label = intro4 + " / " + tail4;
                break;
            case FINGERPRINT:
                String singleLabel = context.getString(ResourceIds.confirmationFingerprint);
                label = singleLabel;
                break;
            // Reached only by a ConfirmationPolicy constant not listed above; the exception then
            // propagates out of attachView or ClientNotificationHandler.
            default:
                throw new NoWhenBranchMatchedException();
        }

        ScreenView v = getView();
        if (v != null) v.showSubtitle(label);
    }

    /**
     * Subscribes to both change streams, each bound to the attached view through LifecycleBinder.
     * throttleFirst(50 ms) passes an event, then drops any others within the next 50 ms. Events at
     * 0, 20 and 60 ms deliver the ones at 0 and 60. Each stream's errors are swallowed by an empty
     * handler.
     */
    private void observeNotificationChanges() {
        Observable confirmEvents = LifecycleBinder.bind(confirmationNotifier.asObservable(), requireView());
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Observable debouncedConfirm = confirmEvents.throttleFirst(50L, timeUnit);
        Function1 onNext = new ConfirmationHandler();
        Consumer consumer = value -> dispatchConfirmationChange(onNext, value);
        Function1 onError = new ConfirmationErrorHandler();
        Disposable disposable = debouncedConfirm.subscribe(consumer, value -> dispatchConfirmationChangeError(onError, value));
        addDisposable(disposable);

        // Same 50 ms throttle as the confirmation stream, sharing the same TimeUnit.
        Observable clientEvents = LifecycleBinder.bind(clientNotificationsNotifier.asObservable(), requireView());
        Observable debouncedClient = clientEvents.throttleFirst(50L, timeUnit);
        Function1 onClientNext = new ClientNotificationHandler();
        Consumer clientConsumer = value -> dispatchClientNotificationChange(onClientNext, value);
        Function1 onClientError = new ClientNotificationErrorHandler();
        Disposable clientDisposable = debouncedClient.subscribe(clientConsumer,
                value -> dispatchClientNotificationChangeError(onClientError, value));
        addDisposable(clientDisposable);
    }

    /**
     * Handles the zipped Triple from refreshAuthToggle.
     */
    private final class AuthModeHandler extends Lambda implements Function1 {
        AuthModeHandler() {
            super(1);
        }

        public final void handle(Triple result) {
            Optional profile = (Optional) result.getFirst();
            String villa = (String) result.getSecond();
            boolean verified = ((Boolean) result.getThird()).booleanValue();
            // The toggle is checkable only when both hold. For example, verified true with an
            // empty profile gives false, and no title is set because the branch below is skipped.
            boolean verifiedAndPresent = verified && profile.isPresent();
            ScreenView v = getView();
            if (v != null) v.setCheckable(verifiedAndPresent);

            if (profile.isPresent()) {
                ConfirmTypesModel.AccountInfo info = (ConfirmTypesModel.AccountInfo) profile.get();
                ConfirmType type = info.getType();
                boolean isVsk = type == ConfirmType.VSK;
                ScreenView tv = getView();
                if (tv != null) {
                    // A VSK profile gets vskConfirmTitle formatted with the name, then a space,
                    // then the profile's label; any other type gets defaultConfirmTitle with no
                    // arguments.
                    String title = isVsk
                            ? resourceManager.getString(ResourceIds.vskConfirmTitle, villa) + " " + info.getLabel()
                            : resourceManager.getString(ResourceIds.defaultConfirmTitle);
                    tv.showTitle(title);
                }
            }
        }

        @Override
        public Object invoke(Object obj) {
            handle((Triple) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Any failure in the three zipped loads leaves the toggle disabled and the title unchanged.
     */
    private final class AuthModeErrorHandler extends Lambda implements Function1 {
        AuthModeErrorHandler() {
            super(1);
        }

        public final void handle(Throwable err) {
            ScreenView v = getView();
            if (v != null) v.setCheckable(false);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes the loaded ContactMode to the view's showDocument unchanged.
     */
    private final class ContactModeHandler extends Lambda implements Function1 {
        ContactModeHandler() {
            super(1);
        }

        public final void handle(ContactMode mode) {
            ScreenView v = getView();
            if (v != null) v.showDocument(mode);
        }

        @Override
        public Object invoke(Object obj) {
            handle((ContactMode) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * An error consumer is still supplied, because RxJava2 sends an error from a subscription
     * without one to RxJavaPlugins as OnErrorNotImplementedException.
     */
    private final class IgnoreErrorHandler extends Lambda implements Function1 {
        IgnoreErrorHandler() {
            super(1);
        }

        public final void handle(Throwable t) {}

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets button state and picks a follow-up load from the contact mode. The button is enabled
     * for VSK, or for STD when push is licensed and SMS redirect is on. For example, STD with push
     * "true" and redirect missing disables the button and loads nothing more. STD with both flags
     * true hides the keyboard and loads push state. VSK loads the active device. Any other mode
     * only disables the button.
     */
    private final class VskModeHandler extends Lambda implements Function1 {
        VskModeHandler() {
            super(1);
        }

        public final void handle(ContactMode contactMode) {
            boolean pushLicensed = isPushLicensed(systemProperties);
            boolean smsRedirect = SettingsGroupPresenter.this.isSmsRedirectEnabled(systemProperties);
            boolean nativeAvailable = pushLicensed && smsRedirect;

            ScreenView v = getView();
            if (v != null) v.setButtonEnabled(
                    contactMode == ContactMode.VSK || (
                            contactMode == ContactMode.STD && nativeAvailable
                    )
            );

            // The return keeps the STD path from also reaching the VSK check below.
            if (contactMode == ContactMode.STD && nativeAvailable) {
                ScreenView dv = getView();
                if (dv != null) dv.hideKeyboard();
                loadPushState();
                return;
            }

            if (contactMode == ContactMode.VSK) {
                loadActiveDevice();
            }
        }

        @Override
        public Object invoke(Object obj) {
            handle((ContactMode) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * A failed mode load leaves the button and loaded sections as they were.
     */
    private final class VskModeErrorHandler extends Lambda implements Function1 {
        VskModeErrorHandler() {
            super(1);
        }

        public final void handle(Throwable t) {}

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes the Integer count to showMessageRes unchanged.
     */
    private final class CountHandler extends Lambda implements Function1 {
        CountHandler() {
            super(1);
        }

        public final void handle(Integer totalSize) {
            ScreenView v = getView();
            if (v != null) v.showMessageRes(totalSize);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Integer) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the count error through the view's BankView methods; the count itself is not cleared.
     */
    private final class CountErrorHandler extends Lambda implements Function1 {
        CountErrorHandler() {
            super(1);
        }

        public final void handle(Throwable err) {
            BankView v = (BankView) getView();
            if (v != null) v.showErrorResource(ResourceIds.notificationCountError);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the loaded push access state through setRefreshing.
     */
    private final class PushStateHandler extends Lambda implements Function1 {
        PushStateHandler() {
            super(1);
        }

        public final void handle(Boolean enabled) {
            ScreenView v = getView();
            if (v != null) v.setRefreshing(enabled);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Boolean) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * On failure the switch is not changed; only the pushStateError resource is shown.
     */
    private final class PushStateErrorHandler extends Lambda implements Function1 {
        PushStateErrorHandler() {
            super(1);
        }

        public final void handle(Throwable err) {
            BankView v = (BankView) getView();
            if (v != null) v.showErrorResource(ResourceIds.pushStateError);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Logs the loaded registration state, then passes it to showFileType.
     */
    private final class ActiveDeviceHandler extends Lambda implements Function1 {
        ActiveDeviceHandler() {
            super(1);
        }

        public final void handle(VskRegistrationStateModel model) {
            AppLogger.log(SettingsGroupPresenter.this, "Текущий активный девайс Весточки: " + model, null, 2, null);
            ScreenView v = getView();
            if (v != null) v.showFileType(model);
        }

        @Override
        public Object invoke(Object obj) {
            handle((VskRegistrationStateModel) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * A failed registration-state load shows nothing.
     */
    private final class ActiveDeviceErrorHandler extends Lambda implements Function1 {
        ActiveDeviceErrorHandler() {
            super(1);
        }

        public final void handle(Throwable t) {}

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * A permission granted or denied sets setProgressVisible to the same Boolean.
     */
    private final class ChannelsHandler extends Lambda implements Function1 {
        ChannelsHandler() {
            super(1);
        }

        public final void handle(Boolean enabled) {
            ScreenView v = getView();
            if (v != null) v.setProgressVisible(enabled);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Boolean) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * A failed permission check looks the same as a denied one: setProgressVisible(false).
     */
    private final class ChannelsErrorHandler extends Lambda implements Function1 {
        ChannelsErrorHandler() {
            super(1);
        }

        public final void handle(Throwable err) {
            ScreenView v = getView();
            if (v != null) v.setProgressVisible(false);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Every throttled confirmation event re-runs all of refreshAuthToggle, which adds a new
     * subscription each time.
     */
    private final class ConfirmationHandler extends Lambda implements Function1 {
        ConfirmationHandler() {
            super(1);
        }

        public final void handle(ConfirmationChange event) {
            refreshAuthToggle();
        }

        @Override
        public Object invoke(Object obj) {
            handle((ConfirmationChange) obj);
            return Unit.INSTANCE;
        }
    }

    private final class ConfirmationErrorHandler extends Lambda implements Function1 {
        ConfirmationErrorHandler() {
            super(1);
        }

        public final void handle(Throwable t) {}

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Rebuilds the subtitle synchronously on every throttled client-notification event.
     */
    private final class ClientNotificationHandler extends Lambda implements Function1 {
        ClientNotificationHandler() {
            super(1);
        }

        public final void handle(ClientNotificationsChange event) {
            updateConfirmationLabel();
        }

        @Override
        public Object invoke(Object obj) {
            handle((ClientNotificationsChange) obj);
            return Unit.INSTANCE;
        }
    }

    private final class ClientNotificationErrorHandler extends Lambda implements Function1 {
        ClientNotificationErrorHandler() {
            super(1);
        }

        public final void handle(Throwable t) {}

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives the upstream Disposable from doOnSubscribe but only uses the call as the signal to
     * show loading.
     */
    private final class ShowLoadingHandler extends Lambda implements Function1 {
        ShowLoadingHandler() {
            super(1);
        }

        public final void handle(Disposable disposable) {
            BankView v = (BankView) getView();
            if (v != null) v.setLoading(true);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Disposable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * These static helpers call the handler object and drop its Unit result, so that each
     * Function1 handler can serve as the RxJava Consumer the subscribe calls expect.
     */
    private static final void dispatchVskModeError(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchVskMode(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchSessionStateError(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchSessionState(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchAuthModeError(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchAuthMode(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchToggleResult(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchSmsToggleResult(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchShowLoading(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchCountError(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchCount(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchPushStateError(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchPushState(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchActiveDeviceError(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchActiveDevice(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchChannelsEnabledError(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchChannelsEnabled(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchConfirmationChangeError(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchConfirmationChange(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchClientNotificationChangeError(Function1 function, Object p0) {
        function.invoke(p0);
    }

    private static final void dispatchClientNotificationChange(Function1 function, Object p0) {
        function.invoke(p0);
    }

    /**
     * Переключение push-уведомлений с блокировкой UI
     */
    public final void setPushEnabled(boolean enabled) {
        Single result = SingleSchedulersKt.ioToMain(((AccountInfo) getInteractor()).setEnabled(enabled));
        Function1 onLoading = new ToggleLoadingHandler();
        Consumer consumer = value -> dispatchSmsLoading(onLoading, value);
        SettingsGroupPresenter self = this;
        Single loading = result.doOnSubscribe(consumer).doFinally(() -> hideLoadingAfterToggle(self));
        Function1 onNext = new ToggleHandler();
        Consumer onResult = value -> dispatchSmsToggleResult(onNext, value);
        // The handler keeps the requested value so it can roll the switch back to its opposite.
        Function1 onError = new ToggleErrorHandler(enabled);
        Disposable disposable = loading.subscribe(onResult, value -> dispatchToggleResult(onError, value));
        addDisposable(disposable);
    }

    /**
     * Used by setPushEnabled's doOnSubscribe to call ToggleLoadingHandler.
     */
    private static final void dispatchSmsLoading(Function1 function, Object p0) {
        function.invoke(p0);
    }

    /**
     * Same effect as ShowLoadingHandler, but calls setLoading through ScreenView.
     */
    private final class ToggleLoadingHandler extends Lambda implements Function1 {
        ToggleLoadingHandler() {
            super(1);
        }

        public final void handle(Disposable disposable) {
            ScreenView v = getView();
            if (v != null) v.setLoading(true);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Disposable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * The switch follows the value the interactor returns, which may differ from the one
     * requested.
     */
    private final class ToggleHandler extends Lambda implements Function1 {
        ToggleHandler() {
            super(1);
        }

        public final void handle(Boolean enabled) {
            ScreenView v = getView();
            if (v != null) v.setRefreshing(enabled);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Boolean) obj);
            return Unit.INSTANCE;
        }
    }

    private final class ToggleErrorHandler extends Lambda implements Function1 {
        private final boolean enabled;

        ToggleErrorHandler(boolean enabled) {
            super(1);
            this.enabled = enabled;
        }

        public final void handle(Throwable err) {
            // restore the switch to the state it had before the failed request
            ScreenView v = getView();
            if (v != null) v.setRefreshing(!enabled);
            // The error message is shown after the switch is restored.
            BankView bankView = (BankView) getView();
            if (bankView != null) bankView.showErrorResource(ResourceIds.pushToggleError);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Throwable) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs from doFinally and reads the view at that moment, so it does nothing if the view is
     * already detached.
     */
    private static final void hideLoadingAfterToggle(SettingsGroupPresenter this$0) {
        BankView v = (BankView) this$0.getView();
        if (v != null) v.setLoading(false);
    }

    /**
     * Counterpart for loadNotificationCount; like the toggle helper, it reads the view when the
     * request finishes.
     */
    private static final void hideLoadingAfterCount(SettingsGroupPresenter this$0) {
        BankView v = (BankView) this$0.getView();
        if (v != null) v.setLoading(false);
    }
}
