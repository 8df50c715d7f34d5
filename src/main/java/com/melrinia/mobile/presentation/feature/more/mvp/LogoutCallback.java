/*
 * A zero-argument callback given to the view's logout confirmation. Invoking it resets the session
 * of the captured presenter through MorePresenter.access$logout.
 */
package com.melrinia.mobile.presentation.feature.more.mvp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class LogoutCallback extends Lambda implements Function0 {
    final MorePresenter presenter;

    LogoutCallback(MorePresenter presenter) {
        super(0);
        this.presenter = presenter;
    }

    public final void onLogoutConfirmed() {
        MorePresenter.access$logout(this.presenter);
    }

    @Override
    public Object invoke() {
        onLogoutConfirmed();
        return Unit.INSTANCE;
    }
}
