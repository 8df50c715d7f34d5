/*
 * Installed as the attachment adapter's id click handler. It unboxes the id from a Number, passes
 * it to the receiver presenter's cancelUpload, and returns Unit.
 */
package attachments2;

import com.melrinia.mobile.presentation.feature.attachments.mvp.AttachmentListPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DownloadCancelRelay
extends FunctionReferenceImpl
implements Function1 {
    DownloadCancelRelay(Object object) {
        super(1, object, AttachmentListPresenter.class, "onDownloadCancelClick", "onDownloadCancelClick(J)V", 0);
    }

    public final void invoke(long id) {
        ((AttachmentListPresenter)this.receiver).cancelUpload(id);
    }

    @Override
    public Object invoke(Object object) {
        this.invoke(((Number)object).longValue());
        return Unit.INSTANCE;
    }
}
