/*
 * Predicate over chat message updates that keeps only updates about operator, visitor, info, file
 * and contact-request messages. Which message gets checked depends on the change type, and an
 * update that clears all messages is always rejected.
 */
package chat.filter;

import chatmessage.MessageUpdate;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.webim.android.sdk.Message;

public final class MessageTypeFilter implements Function1<MessageUpdate, Boolean> {
    public static final Companion Companion = new Companion(null);

    /**
     * A null message gives a null type, which is never in SUPPORTED_TYPES, so the result is false.
     */
    private final boolean isSupportedType(Message message) {
        return ArraysKt.contains(SUPPORTED_TYPES, message != null ? message.getType() : null);
    }

    private static final Message.Type[] SUPPORTED_TYPES = {Message.Type.OPERATOR, Message.Type.VISITOR, Message.Type.INFO, Message.Type.FILE_FROM_OPERATOR, Message.Type.FILE_FROM_VISITOR, Message.Type.CONTACT_REQUEST};

    @Override
    public Boolean invoke(MessageUpdate message) {
        boolean supported;
        switch (message.getChangeType()) {
            case NEW:
            case REMOVE:
            case HISTORY:
                supported = isSupportedType(message.getMessage());
                break;
            // A change is judged by the old message's type; for example a CHANGE whose old message
            // is OPERATOR passes.
            case CHANGE:
                supported = isSupportedType(message.getOldMessage());
                break;
            case REMOVE_ALL:
                supported = false;
                break;
            // Any change type outside the five listed throws instead of returning a value.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Boolean.valueOf(supported);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
