/*
 * Retry action attached to the load-error confirmation built by the presenter's LoadErrorObserver.
 * Invoking it asks the presenter's view, if still attached, to retry loading; it calls nothing on
 * the presenter itself and does nothing when no view is attached.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.screens.online_currency_conversion.rateless.mvp;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import views.OnlineCurConvertView;

final class RetryCallback extends Lambda<Unit> implements Function0<Unit> {
    final OnlineCurConvertWithoutRatePresenter presenter;

    RetryCallback(OnlineCurConvertWithoutRatePresenter onlineCurConvertWithoutRatePresenter) {
        super(0);
        this.presenter = onlineCurConvertWithoutRatePresenter;
    }

    public final void onRetry() {
        OnlineCurConvertView onlineCurConvertView = OnlineCurConvertWithoutRatePresenter.accessGetView(this.presenter);
        if (onlineCurConvertView != null) {
            onlineCurConvertView.retryLoad();
        }
    }

    @Override
    public Unit invoke() {
        onRetry();
        return Unit.INSTANCE;
    }
}
