/*
 * Success callback for downloadAttachment. A non-null Uri is first handed to the view to open,
 * then stored as the item's Downloaded state, while a null Uri marks the item Failed. Either way
 * the row at the position is redrawn if a view is attached.
 */
package com.melrinia.mobile.presentation.feature.attachments.mvp;

import android.net.Uri;

import attachments.view.AttachmentsView;

import attachment.item.AttachmentItem;
import attachment.item.AttachmentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DownloadUriHandler extends Lambda implements Function1 {
    final AttachmentItem attachment;
    final AttachmentListPresenter presenter;
    final int position;

    DownloadUriHandler(AttachmentItem $attachment, AttachmentListPresenter $presenter, int position) {
        super(1);
        this.attachment = $attachment;
        this.presenter = $presenter;
        this.position = position;
    }

    public final void accept(Uri uri) {
        AttachmentsView view;

        if (uri != null) {
            AttachmentsView fileView = AttachmentListPresenter.viewOf(this.presenter);

            if (fileView != null) {
                fileView.openUri(uri);
            }

            this.attachment.setState(new AttachmentState.Downloaded(uri));
            view = AttachmentListPresenter.viewOf(this.presenter);

            // The view is looked up again after the state change; if it is gone, the method
            // returns without redrawing.
            if (view == null) {
                return;
            }
        } else {
            this.attachment.setState(AttachmentState.Failed.INSTANCE);
            view = AttachmentListPresenter.viewOf(this.presenter);

            if (view == null) {
                return;
            }
        }

        // Reached from both branches only when a view was found.
        view.showProgress(this.position);
    }

    @Override
    public Object invoke(Object p1) {
        this.accept((Uri) p1);
        return Unit.INSTANCE;
    }
}
