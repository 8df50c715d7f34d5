/*
 * Provides one shared, stateless callback that takes a message action and a message id. It throws
 * NullPointerException if either is null and otherwise does nothing. OperatorMessageDelegate holds
 * it as its messageAction until setMessageAction replaces it.
 */
package app.chat.adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.chat.item.MessageAction;

import ru.webim.android.sdk.Message;

// No-op default for the operator message action callback.
final class DefaultMessageAction extends Lambda<Unit> implements Function2<MessageAction, Message.Id, Unit> {

    public static final DefaultMessageAction INSTANCE = new DefaultMessageAction();

    DefaultMessageAction() {
        super(2);
    }

    public final void handle(MessageAction messageAction, Message.Id messageId) {
        Intrinsics.checkNotNullParameter(messageAction, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(messageId, "<anonymous parameter 1>");
    }

    @Override
    public Unit invoke(MessageAction messageAction, Message.Id messageId) {
        // Runs the null checks, then returns Unit, which a Kotlin function with no result must
        // return.
        handle(messageAction, messageId);
        return Unit.INSTANCE;
    }
}
