/*
 * Shared do-nothing two-argument callback used as AttachmentsAdapter's default action listener.
 * invoke casts the first argument to AttachmentItem, which must not be null, unboxes the second as
 * an int, and returns Unit.
 */
package app.documents2;

import attachment.item.AttachmentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpStatusAction extends Lambda implements Function2 {

    public static final NoOpStatusAction INSTANCE = new NoOpStatusAction();

    NoOpStatusAction() {
        super(2);
    }

    public final void doNothing(AttachmentItem doc, int value) {
        Intrinsics.checkNotNullParameter(doc, "<anonymous parameter 0>");
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        doNothing((AttachmentItem) p0, ((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
