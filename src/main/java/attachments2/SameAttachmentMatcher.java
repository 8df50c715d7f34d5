package attachments2;

import com.melrinia.mobile.presentation.feature.attachments.adapter.attachment.model.AttachmentItemModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Selects attachments with the same id as the one being deleted. Matching is by id, so every entry
 * with that id is removed.
 */
final class SameAttachmentMatcher
extends Lambda<Boolean>
implements Function1<AttachmentItemModel, Boolean> {
    final AttachmentItemModel $attachmentsForRemove;

    SameAttachmentMatcher(AttachmentItemModel attachmentItem) {
        super(1);
        this.$attachmentsForRemove = attachmentItem;
    }

    @Override
    public final Boolean invoke(AttachmentItemModel it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId() == this.$attachmentsForRemove.getId();
    }
}
