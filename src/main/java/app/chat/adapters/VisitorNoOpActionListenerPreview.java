/*
 * A do-nothing action listener that VisitorPreviewAdapter starts with. Its one shared instance is
 * an arity-two Lambda that casts both arguments, throws if either is null, and otherwise only
 * returns Unit.INSTANCE.
 */
package app.chat.adapters;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;


import app.chat.item.MessageAction;

import kotlin.Unit;

import ru.webim.android.sdk.Message;

final class VisitorNoOpActionListenerPreview extends Lambda implements Function2 {
    public static final VisitorNoOpActionListenerPreview instance = new VisitorNoOpActionListenerPreview();

    public final void accept(MessageAction action, Message.Id id) {
        Intrinsics.checkNotNullParameter(action, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(id, "<anonymous parameter 1>");
    }

    VisitorNoOpActionListenerPreview() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        // No MessageAction leads to any work; the cast fails on arguments of other types.
        accept((MessageAction) first, (Message.Id) second);
        return Unit.INSTANCE;
    }
}
