/*
 * Immutable holder that pairs a non-null list of attachment models with a count; the count is
 * stored as passed and is not derived from the list's size.
 */
package app.documents;

import attachment.model.AttachmentModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentBundle {
    private final List<AttachmentModel> attachments;
    private final int count;

    public AttachmentBundle(List<AttachmentModel> attachments, int count) {
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.attachments = attachments;
        this.count = count;
    }

    public final List<AttachmentModel> getAttachments() {
        return this.attachments;
    }

    public final int getCount() {
        return this.count;
    }
}
