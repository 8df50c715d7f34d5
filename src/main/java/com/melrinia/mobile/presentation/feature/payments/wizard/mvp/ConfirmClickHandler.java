/*
 * Reacts to a finished API call by sending the CONFIRM wizard event through the router that
 * WizardPresenter.getRouter returns for the held presenter. The response value is never read, and
 * invoke only forwards to handle and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import api.ApiResponse;

import events.WizardEvent;

final class ConfirmClickHandler extends Lambda<Unit> implements Function1<ApiResponse, Unit> {
    final WizardPresenter presenter;

    ConfirmClickHandler(WizardPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    public final void handle(ApiResponse apiResponse) {
        WizardPresenter.getRouter(this.presenter).sendEvent(WizardEvent.CONFIRM);
    }

    @Override
    public Unit invoke(ApiResponse apiResponse) {
        handle(apiResponse);
        return Unit.INSTANCE;
    }
}
