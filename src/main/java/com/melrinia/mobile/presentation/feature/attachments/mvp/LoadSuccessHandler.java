/*
 * Success callback for loadAttachment: stores the received Uri as the item's Downloaded state,
 * redraws its row and shows a saved toast. Unlike DownloadUriHandler it does not open the file and
 * stores whatever Uri arrives.
 */
package com.melrinia.mobile.presentation.feature.attachments.mvp;

import android.net.Uri;

import attachments.view.AttachmentsView;

import attachment.item.AttachmentItem;
import attachment.item.AttachmentState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.resources.ResourceIds2;

import app.bank.view.BankView;

final class LoadSuccessHandler extends Lambda implements Function1 {
    final AttachmentItem attachment;
    final AttachmentListPresenter presenter;
    final int position;

    LoadSuccessHandler(AttachmentItem $attachment, AttachmentListPresenter $presenter, int position) {
        super(1);
        this.attachment = $attachment;
        this.presenter = $presenter;
        this.position = position;
    }

    public final void accept(Uri uri) {
        this.attachment.setState(new AttachmentState.Downloaded(uri));
        AttachmentsView view;

        if ((view = AttachmentListPresenter.viewOf(this.presenter)) != null) {
            view.showProgress(this.position);
        }

        // Looked up a second time through its BankView type for the toast text, which is resolved
        // from the presenter's resource manager.
        BankView bankView = AttachmentListPresenter.viewOf(this.presenter);

        if (bankView != null) {
            bankView.showToast(AttachmentListPresenter.resourceManagerOf(this.presenter).getString(ResourceIds2.attachmentSaved));
        }

    }

    @Override
    public Object invoke(Object p1) {
        this.accept((Uri) p1);
        return Unit.INSTANCE;
    }
}
