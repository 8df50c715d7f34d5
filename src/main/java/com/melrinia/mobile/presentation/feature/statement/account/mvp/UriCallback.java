/*
 * Handles the Uri returned when a statement is saved. When open is true, it first asks the view to
 * open that Uri, and in every case it then shows the statementSaved message. The presenter is kept
 * so that the view is fetched through viewOf when the callback runs, not when it is built.
 */
package com.melrinia.mobile.presentation.feature.statement.account.mvp;

import android.net.Uri;

import app.attachment.AttachmentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

import app.bank.view.BankView;

final class UriCallback extends Lambda implements Function1 {

    UriCallback(boolean open, StatementPresenter presenter) {
        super(1);
        this.open = open;
        this.presenter = presenter;
    }

    public final void accept(Uri uri) {
        if (open) {
            AttachmentView view = StatementPresenter.viewOf(presenter);
            if (view != null) {
                view.openUri(uri);
            }
        }

        BankView messageView = StatementPresenter.viewOf(presenter);
        if (messageView != null) {
            messageView.showMessageResource(ResourceIds2.statementSaved);
        }
    }

    @Override
    public Object invoke(Object value) {
        accept((Uri) value);
        return Unit.INSTANCE;
    }

    final StatementPresenter presenter;
    final boolean open;
}
