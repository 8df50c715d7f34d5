/*
 * Receives each permission result from the view's observeEnabled stream. True runs the deferred
 * load or download action, and false shows the storage-denied message if a view is attached.
 */
package com.melrinia.mobile.presentation.feature.attachments.mvp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

import app.bank.view.BankView;

final class PermissionResultHandler extends Lambda implements Function1 {
    final Function0<Unit> action;
    final AttachmentListPresenter presenter;

    PermissionResultHandler(Function0<Unit> $action, AttachmentListPresenter $presenter) {
        super(1);
        this.action = $action;
        this.presenter = $presenter;
    }

    public final void accept(Boolean hasPermission) {
        // The action runs on every true result, so a stream that emits true more than once starts
        // the download again each time.
        if (hasPermission.booleanValue()) {
            this.action.invoke();

        } else {
            BankView view = AttachmentListPresenter.viewOf(this.presenter);

            if (view != null) {
                view.showMessageResource(ResourceIds2.storagePermissionDenied);
            }
        }
    }

    @Override
    public Object invoke(Object p1) {
        this.accept((Boolean) p1);
        return Unit.INSTANCE;
    }
}
