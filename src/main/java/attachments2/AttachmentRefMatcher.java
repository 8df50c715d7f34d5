/*
 * Predicate the fragment's delete handler passes to removeAll on its linked files. It holds the
 * item captured at construction and reports true for each file whose id equals that item's id.
 */
package attachments2;

import attachment.item.AttachmentItem;

import attachment.FileAttachment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AttachmentRefMatcher
extends Lambda<Boolean>
implements Function1<FileAttachment, Boolean> {
    /**
     * Item whose id decides which files match; set once in the constructor.
     */
    final AttachmentItem $attachmentsForRemove;

    AttachmentRefMatcher(AttachmentItem attachmentItem) {
        super(1);
        this.$attachmentsForRemove = attachmentItem;
    }

    @Override
    public final Boolean invoke(FileAttachment it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId() == this.$attachmentsForRemove.getId();
    }
}
