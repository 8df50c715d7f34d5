/*
 * Error callback for downloadAttachment: marks the item Failed and asks the view to redraw the row
 * at its position, without any message to the user.
 */
package com.melrinia.mobile.presentation.feature.attachments.mvp;

import attachments.view.AttachmentsView;

import attachment.item.AttachmentItem;
import attachment.item.AttachmentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DownloadErrorHandler extends Lambda implements Function1 {
    final AttachmentItem attachment;
    final AttachmentListPresenter presenter;
    final int position;

    DownloadErrorHandler(AttachmentItem $attachment, AttachmentListPresenter $presenter, int position) {
        super(1);
        this.attachment = $attachment;
        this.presenter = $presenter;
        this.position = position;
    }

    /**
     * The throwable itself is ignored; only the item state and the row refresh change.
     */
    public final void accept(Throwable it) {
        this.attachment.setState(AttachmentState.Failed.INSTANCE);
        AttachmentsView view = AttachmentListPresenter.viewOf(this.presenter);

        if (view != null) {
            view.showProgress(this.position);
        }

    }

    @Override
    public Object invoke(Object p1) {
        this.accept((Throwable) p1);
        return Unit.INSTANCE;
    }
}
