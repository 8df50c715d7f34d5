/*
 * Predicate the fragment's delete handler passes to removeAll on its attachment list. It is true
 * for each item whose id equals the id of the item captured at construction, so every entry with
 * that id is removed.
 */
package attachments2;

import attachment.item.AttachmentItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SameAttachmentMatcher
extends Lambda<Boolean>
implements Function1<AttachmentItem, Boolean> {
    final AttachmentItem $attachmentsForRemove;

    SameAttachmentMatcher(AttachmentItem attachmentItem) {
        super(1);
        this.$attachmentsForRemove = attachmentItem;
    }

    @Override
    public final Boolean invoke(AttachmentItem it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getId() == this.$attachmentsForRemove.getId();
    }
}
