/*
 * Error callback for loadAttachment: marks the item Failed, redraws its row and shows a toast with
 * the save-failed text from the resource manager.
 */
package com.melrinia.mobile.presentation.feature.attachments.mvp;

import attachments.view.AttachmentsView;

import attachment.item.AttachmentItem;
import attachment.item.AttachmentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

import app.bank.view.BankView;

final class LoadErrorHandler extends Lambda implements Function1 {
    final AttachmentItem attachment;
    final AttachmentListPresenter presenter;
    final int position;

    LoadErrorHandler(AttachmentItem $attachment, AttachmentListPresenter $presenter, int position) {
        super(1);
        this.attachment = $attachment;
        this.presenter = $presenter;
        this.position = position;
    }

    public final void accept(Throwable it) {
        this.attachment.setState(AttachmentState.Failed.INSTANCE);
        AttachmentsView view = AttachmentListPresenter.viewOf(this.presenter);

        if (view != null) {
            view.showProgress(this.position);
        }

        // The same view is fetched again through its BankView type to show the toast. With no view
        // attached, neither the redraw nor the toast happens.
        BankView bankView = AttachmentListPresenter.viewOf(this.presenter);
        if (bankView != null) {
            bankView.showToast(AttachmentListPresenter.resourceManagerOf(this.presenter).getString(ResourceIds2.attachmentSaveFailed));
        }

    }

    @Override
    public Object invoke(Object p1) {
        this.accept((Throwable) p1);
        return Unit.INSTANCE;
    }
}
