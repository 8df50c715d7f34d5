/*
 * Drives the enable-notifications screen: attach stores the view and refreshes settings, the
 * toggle sets enabled, and each button chains settings updates through the interactor and reports
 * the outcome to the view. Enable first waits for the view's permission result, while skip only
 * sends the push update. Both handlers add their subscriptions to the base presenter's
 * disposables, and every callback rechecks for a null view.
 */
package com.melrinia.mobile.presentation.feature.notification.enable.mvp;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.NotificationSettingsApi;
import app.loading.LoadingView;
import app.resources.ResourceIds;
import app.rx.ext.CompletableSchedulersKt;
import app.bank.view.BankView;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class EnableNotificationsPresenter extends BasePresenter<LoadingView, NotificationSettingsApi> {

    /**
     * Last toggle state; buildUpdate sends the push update only while it is true, and skip passes
     * it to setLoadingVisible.
     */
    private boolean enabled;

    public EnableNotificationsPresenter(final NotificationSettingsApi interactor) {
        super(interactor);
        Intrinsics.checkNotNullParameter(interactor, "interactor");
    }

    public void attach(final LoadingView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.attachView(view);

        getInteractor().refreshSettings();
    }

    public void onEnableBtnClicked() {
        final LoadingView view = getView();

        if (view == null) {
            return;
        }

        final Observable<Boolean> permission = view.getLoadingState();

        if (permission == null) {
            return;
        }

        // For each permission result, runs the email update when not granted, then the push update
        // when the toggle is on, then re-emits the result; for example, granted with the toggle
        // off sends nothing and emits true.
        final Observable<Boolean> result = permission
                .flatMapSingle(isGranted -> buildUpdateWith(!isGranted)
                        .andThen(buildUpdate())
                        .andThen(Single.just(isGranted)));

        if (result == null) {
            return;
        }

        final Disposable disposeable = result.subscribe(isGranted -> {
            // A refused permission shows the message through setLoadingVisible(true); in both
            // cases the view then opens the navigation screen and is dismissed.
            final boolean isRejected = !isGranted;
            final LoadingView loadingView = viewOf(this);
            if (loadingView != null) {
                loadingView.setLoadingVisible(isRejected);
            }
            final LoadingView loadingView2 = viewOf(this);
            if (loadingView2 != null) {
                loadingView2.dismiss();
            }
        }, error -> {
            // A failed update or permission request shows the enable error message and leaves the
            // screen open.
            final BankView bankView = viewOf(this);
            if (bankView != null) {
                bankView.showErrorResource(ResourceIds.enableErrorMessage);
            }
        });

        if (disposeable != null) {
            addDisposable(disposeable);
        }
    }

    public void setEnabled(final boolean b) {
        enabled = b;
    }

    public void onSkipBtnClicked() {
        // On error, a confirm dialog is offered whose action still opens the navigation screen and
        // closes this one.
        final Disposable disposable = CompletableSchedulersKt.applySchedulers(buildUpdate())
                .subscribe(() -> {
                    final LoadingView loadingView = viewOf(this);
                    if (loadingView != null) {
                        loadingView.setLoadingVisible(enabled);
                    }
                    final LoadingView loadingView2 = viewOf(this);
                    if (loadingView2 != null) {
                        loadingView2.dismiss();
                    }
                }, error -> {
                    final BankView bankView = viewOf(this);
                    if (bankView != null) {
                        bankView.showResourceConfirmDialog(ResourceIds.skipErrorMessage, new SkipOnErrorAction(this));
                    }
                });

        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        addDisposable(disposable);
    }

    /**
     * Returns an already-completed Completable when the toggle is off, so callers can always chain
     * andThen on the result.
     */
    private Completable buildUpdate() {
        final Completable result;

        if (enabled) {
            result = getInteractor().updatePushSettings(true);
        } else {
            result = Completable.complete();
            Intrinsics.checkNotNull(result);
        }

        return result;
    }

    /**
     * Sends the email update only when the flag is true; the caller passes the negated permission
     * result.
     */
    private Completable buildUpdateWith(final boolean pushNotificationsAllowed) {
        final Completable result;

        if (pushNotificationsAllowed) {
            result = getInteractor().updateEmailSettings(true);
        } else {
            result = Completable.complete();
            Intrinsics.checkNotNull(result);
        }

        return result;
    }

    /**
     * Lets the lambdas and SkipOnErrorAction read the current view, which may be null, so every
     * caller checks it.
     */
    public static LoadingView viewOf(final EnableNotificationsPresenter inst) {
        return inst.getView();
    }
}
