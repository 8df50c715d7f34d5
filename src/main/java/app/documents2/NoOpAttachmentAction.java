/*
 * Shared do-nothing one-argument callback used as AttachmentsAdapter's default attachment-click
 * listener. invoke casts its argument to AttachmentItem, rejects null through the parameter check,
 * then returns Unit.
 */
package app.documents2;

import attachment.item.AttachmentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpAttachmentAction extends Lambda implements Function1 {

    public static final NoOpAttachmentAction INSTANCE = new NoOpAttachmentAction();

    NoOpAttachmentAction() {
        super(1);
    }

    public final void doNothing(AttachmentItem doc) {
        Intrinsics.checkNotNullParameter(doc, "<anonymous parameter 0>");
    }

    @Override
    public Object invoke(Object p0) {
        doNothing((AttachmentItem) p0);
        return Unit.INSTANCE;
    }
}
