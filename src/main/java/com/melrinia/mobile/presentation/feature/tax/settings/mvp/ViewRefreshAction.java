/*
 * No-argument callback that the presenter gives to the load-error confirm dialog. When invoked, it
 * calls hideProgress on the attached view, and does nothing if no view is attached.
 */
package com.melrinia.mobile.presentation.feature.tax.settings.mvp;

import app.dialog3.SaveErrorView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ViewRefreshAction extends Lambda implements Function0 {
    final TaxSettingsPresenter this$0;

    ViewRefreshAction(TaxSettingsPresenter presenter) {
        super(0);
        this.this$0 = presenter;
    }

    public final void hideView() {
        SaveErrorView saveErrorView = TaxSettingsPresenter.access$getView(this.this$0);
        if (saveErrorView != null) {
            saveErrorView.hideProgress();
        }
    }

    @Override
    public Object invoke() {
        hideView();
        return Unit.INSTANCE;
    }
}
