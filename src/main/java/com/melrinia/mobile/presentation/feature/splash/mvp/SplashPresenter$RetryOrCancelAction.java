/*
 * Callback for the view's retry-or-cancel prompt. A true flag opens the main screen if a view is
 * attached; a false flag calls cancelUpdate, which either shows the update dialog again or moves
 * on.
 */
package com.melrinia.mobile.presentation.feature.splash.mvp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.splash.SplashView;

/**
 * Action for retry or cancel dialog.
 */
final class SplashPresenter$RetryOrCancelAction extends Lambda implements Function0 {
    final boolean isError;
    final SplashPresenter presenter;

    SplashPresenter$RetryOrCancelAction(boolean isError, SplashPresenter presenter) {
        super(0);
        this.isError = isError;
        this.presenter = presenter;
    }

    public final void run() {
        if (isError) {
            // The view is fetched when the action runs, so a view detached meanwhile gives null
            // and the navigation is skipped.
            SplashView view = SplashPresenter.access$getView(this.presenter);
            if (view != null) {
                view.openMain();
            }
        } else {
            this.presenter.cancelUpdate();
        }
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }
}
