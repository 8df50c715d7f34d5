package com.melrinia.mobile.presentation.feature.sbp.payment_link.info.mvp;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Bitmap;

import com.melrinia.mobile.presentation.base.mvp.BasePresenter;

import app.data.api.AvatarStore;
import app.resources.ResourceIds;
import app.resources.ResourceIds2;
import app.rx.ext.CompletableSchedulersKt;
import app.rx.ext.SingleSchedulersKt;
import app.util.ErrorMessageFormatter;
import app.util.FileUris;
import attachment.view.AttachmentView;
import sbp.b2b.paymentlink.SbpB2BPaymentLinkMapper;
import sbp.b2b.paymentlink.SbpB2BPaymentLinkScreenModel;

/**
 * One payment link, opened by its document id: loads it, lets the user copy and share its link and
 * QR code, send the code by e-mail and, with the right to, delete the link.
 */
public final class SbpB2BPaymentLinkViewPresenter extends BasePresenter<AttachmentView, AvatarStore> {
    private final String docId;
    private SbpB2BPaymentLinkScreenModel model;

    public SbpB2BPaymentLinkViewPresenter(AvatarStore interactor, String docId) {
        super(interactor);
        this.docId = docId;
    }

    public final void onViewAttached(AttachmentView view) {
        attachView(view);
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().getAvatar(docId).map(SbpB2BPaymentLinkMapper.INSTANCE::map))
                .doOnSubscribe(d -> {
                    AttachmentView v = getView();
                    if (v != null) v.setLoading(true);
                })
                .doFinally(() -> {
                    AttachmentView v = getView();
                    if (v != null) v.setLoading(false);
                })
                .subscribe(loaded -> {
                    model = loaded;
                    AttachmentView v = getView();
                    if (v != null) v.setPresenter(loaded);
                }, e -> {
                    AttachmentView v = getView();
                    if (v != null) v.showDocument(ErrorMessageFormatter.format(e, ResourceIds2.error_qr_load));
                }));
        // The delete action is offered only with the right to manage payment links.
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().isReady()).subscribe(allowed -> {
            AttachmentView v = getView();
            if (v != null) v.setProgressVisible(allowed);
        }, e -> {
            AttachmentView v = getView();
            if (v != null) v.setProgressVisible(false);
        }));
    }

    /** Asks to confirm the deletion. */
    public final void showQr() {
        AttachmentView v = getView();
        if (v != null) v.showEmptyState();
    }

    /** Offers to send the link's QR code by e-mail. */
    public final void openPaymentUrl() {
        AttachmentView v = getView();
        if (v != null && model != null) v.showQrCode(model.getQrId());
    }

    public final void copyToClipboard(String text) {
        AttachmentView v = getView();
        if (v != null) v.handleClipData(ClipData.newPlainText(text, text));
    }

    /** Saves the QR image to a file and shares it with the link. */
    public final void shareQrImage(Context context) {
        if (model == null) {
            return;
        }
        Bitmap bitmap = model.decodeContentImage();
        String text = model.getPayload();
        addDisposable(SingleSchedulersKt.ioToMain(getInteractor().saveAvatar("qr_" + model.getQrId() + ".png", bitmap))
                .subscribe(file -> {
                    AttachmentView v = getView();
                    if (v != null) v.openFile(text, FileUris.getUri(file, context));
                }, e -> {
                    AttachmentView v = getView();
                    if (v != null) v.showDocument(ErrorMessageFormatter.format(e, ResourceIds2.error_qr_share));
                }));
    }

    public final void onDeleteConfirmClicked() {
        addDisposable(CompletableSchedulersKt.ioToMain(getInteractor().clearAvatar(docId)).subscribe(() -> {
            AttachmentView v = getView();
            if (v != null) {
                v.showMessageResource(ResourceIds.INFO_DELETE_PAYMENT_LINK_B2B);
                v.dismiss();
            }
        }, e -> {
            AttachmentView v = getView();
            if (v != null) v.showDocument(ErrorMessageFormatter.format(e, ResourceIds.ERROR_DELETE_PAYMENT_LINK_B2B));
        }));
    }
}
