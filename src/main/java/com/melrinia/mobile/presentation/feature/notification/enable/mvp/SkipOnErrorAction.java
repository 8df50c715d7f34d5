/*
 * Runs when the user confirms the skip-error dialog: it asks the presenter's current view to open
 * the navigation screen without the enabled message and then close, skipping each step if no view
 * is attached.
 */
package com.melrinia.mobile.presentation.feature.notification.enable.mvp;

import app.loading.LoadingView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SkipOnErrorAction extends Lambda implements Function0 {
    final EnableNotificationsPresenter presenter;

    SkipOnErrorAction(EnableNotificationsPresenter enableNotificationsPresenter) {
        super(0);
        this.presenter = enableNotificationsPresenter;
    }

    @Override
    public Object invoke() {
        openMainAndFinish();
        return Unit.INSTANCE;
    }

    public final void openMainAndFinish() {
        LoadingView viewOf = EnableNotificationsPresenter.viewOf(this.presenter);
        if (viewOf != null) {
            // False means navigation starts without the enabled message.
            viewOf.setLoadingVisible(false);
        }
        LoadingView viewOf2 = EnableNotificationsPresenter.viewOf(this.presenter);
        if (viewOf2 != null) {
            viewOf2.dismiss();
        }
    }
}
