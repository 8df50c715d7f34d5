package attachments2;

import com.melrinia.mobile.presentation.feature.attachments.adapter.attachment.model.AttachmentItemModel;
import com.melrinia.mobile.presentation.feature.attachments.mvp.AttachmentListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the adapter's (attachment, position) callback to presenter.onAttachmentClick. The
 * receiver is the presenter captured when the lazy adapter is built.
 */
final class AttachmentClickRelay
extends FunctionReferenceImpl
implements Function2 {
    AttachmentClickRelay(Object object) {
        super(2, object, AttachmentListPresenter.class, "onAttachmentClick", "onAttachmentClick(Lcom/melrinia/mobile/presentation/feature/attachments/adapter/attachment/model/AttachmentItemModel;I)V", 0);
    }

    public final void invoke(AttachmentItemModel attachmentItemModel, int position) {
        Intrinsics.checkNotNullParameter(attachmentItemModel, "p0");
        ((AttachmentListPresenter)this.receiver).onAttachmentClick(attachmentItemModel, position);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // The position arrives boxed and is unboxed through Number.
        this.invoke((AttachmentItemModel)first, ((Number)second).intValue());
        return Unit.INSTANCE;
    }
}
