/*
 * Adapts the attachment adapter's two-argument callback, an item and its position, into a call on
 * the presenter held as the receiver. The generic invoke unboxes the position from a Number and
 * returns Unit. The typed invoke rejects a null item and then calls openAttachmentDetails.
 */
package attachments2;

import attachment.item.AttachmentItem;
import com.melrinia.mobile.presentation.feature.attachments.mvp.AttachmentListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class AttachmentClickRelay
extends FunctionReferenceImpl
implements Function2 {
    AttachmentClickRelay(Object object) {
        super(2, object, AttachmentListPresenter.class, "onAttachmentClick", "onAttachmentClick(Lcom/melrinia/mobile/presentation/feature/attachments/adapter/attachment/model/AttachmentItem;I)V", 0);
    }

    public final void invoke(AttachmentItem attachmentItemModel, int position) {
        Intrinsics.checkNotNullParameter(attachmentItemModel, "p0");
        ((AttachmentListPresenter)this.receiver).openAttachmentDetails(attachmentItemModel, position);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The second argument must be a Number, or the cast fails before the presenter is reached.
        this.invoke((AttachmentItem)first, ((Number)second).intValue());
        return Unit.INSTANCE;
    }
}
