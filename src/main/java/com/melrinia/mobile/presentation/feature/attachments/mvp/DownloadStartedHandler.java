/*
 * Subscribe callback for downloadAttachment. As soon as the request is subscribed, it marks the
 * item Loading and redraws its row so the list shows progress before any result arrives.
 */
package com.melrinia.mobile.presentation.feature.attachments.mvp;

import attachments.view.AttachmentsView;

import attachment.item.AttachmentItem;
import attachment.item.AttachmentState;

import io.reactivex.disposables.Disposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;


final class DownloadStartedHandler extends Lambda implements Function1 {
    final AttachmentItem attachment;
    final AttachmentListPresenter presenter;
    final int position;

    DownloadStartedHandler(AttachmentItem $attachment, AttachmentListPresenter $presenter, int position) {
        super(1);
        this.attachment = $attachment;
        this.presenter = $presenter;
        this.position = position;
    }

    public final void accept(Disposable it) {
        this.attachment.setState(AttachmentState.Loading.INSTANCE);
        AttachmentsView view = AttachmentListPresenter.viewOf(this.presenter);

        if (view != null) {
            view.showProgress(this.position);
        }

    }

    @Override
    public Object invoke(Object p1) {
        this.accept((Disposable) p1);
        return Unit.INSTANCE;
    }
}
