package attachments2;

import com.melrinia.mobile.presentation.feature.attachments.adapter.attachment.model.AttachmentItemModel;

import attachment.FileAttachment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Selects pending files whose id equals the deleted attachment's id, so a removed attachment is
 * not uploaded later.
 */
final class AttachmentRefMatcher
extends Lambda<Boolean>
implements Function1<FileAttachment, Boolean> {
    final AttachmentItemModel $attachmentsForRemove;

    AttachmentRefMatcher(AttachmentItemModel attachmentItem) {
        super(1);
        this.$attachmentsForRemove = attachmentItem;
    }

    @Override
    public final Boolean invoke(FileAttachment it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId() == this.$attachmentsForRemove.getId();
    }
}
