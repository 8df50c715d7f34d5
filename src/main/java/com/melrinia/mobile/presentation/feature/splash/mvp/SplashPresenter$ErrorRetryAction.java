/*
 * Zero-argument callback for the second button of the update error dialog. When the captured flag
 * is true it opens the main screen through the presenter's static view accessor; otherwise it
 * calls cancelUpdate.
 */
package com.melrinia.mobile.presentation.feature.splash.mvp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.splash.SplashView;

/**
 * Action for error dialog.
 */
final class SplashPresenter$ErrorRetryAction extends Lambda implements Function0 {
    final boolean isError;
    final SplashPresenter presenter;

    SplashPresenter$ErrorRetryAction(boolean isError, SplashPresenter presenter) {
        super(0);
        this.isError = isError;
        this.presenter = presenter;
    }

    public final void run() {
        if (isError) {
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
        // Runs the action and returns Unit, as a Kotlin Function0 must.
        return Unit.INSTANCE;
    }
}
