/*
 * Assigns the presenter straight into the fragment's public field; the fragment's getPresenter
 * throws until this has run.
 */
package attachments2;

import com.melrinia.mobile.presentation.feature.attachments.mvp.AttachmentListPresenter;

public final class PresenterInjector {
    public static void injectPresenter(AttachmentsFragment attachmentsFragment, AttachmentListPresenter attachmentListPresenter) {
        attachmentsFragment.presenter = attachmentListPresenter;
    }
}
