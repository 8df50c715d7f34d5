/*
 * Callback the fragment installs as the attachment adapter's one-argument click handler. It
 * forwards the clicked item to the fragment's delete handler, which drops the item from the
 * fragment's collections and the adapter.
 */
package attachments2;

import attachment.item.AttachmentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DeleteAttachRelay
extends FunctionReferenceImpl
implements Function1 {
    DeleteAttachRelay(Object object) {
        super(1, object, AttachmentsFragment.class, "onDeleteAttachClick", "onDeleteAttachClick(Lcom/melrinia/mobile/presentation/feature/attachments/adapter/attachment/model/AttachmentItem;)V", 0);
    }

    public final void invoke(AttachmentItem attachmentItemModel) {
        Intrinsics.checkNotNullParameter(attachmentItemModel, "p0");
        // The receiver must be an AttachmentsFragment; the static accessor is used because the
        // handler is private there.
        AttachmentsFragment.deleteAttachment((AttachmentsFragment)this.receiver, attachmentItemModel);
    }

    @Override
    public Object invoke(Object object) {
        this.invoke((AttachmentItem)object);
        return Unit.INSTANCE;
    }
}
