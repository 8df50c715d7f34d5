package chatmessage;

import ru.webim.android.sdk.Message;

/**
 * One change of the chat's message list as the chat SDK reports it (ChatMessageListener): a page of history, a new
 * message (with the message it follows), a change (the message before and after), a removal, or the removal of all.
 * message is the message the update is about; oldMessage the second one the SDK hands over: the message that a new
 * one follows, or the changed message's new version.
 */
public final class MessageUpdate {
    private final Message message;
    private final Message oldMessage;
    private final State changeType;

    public MessageUpdate(Message message, Message oldMessage, State changeType) {
        this.message = message;
        this.oldMessage = oldMessage;
        this.changeType = changeType;
    }

    public Message getMessage() {
        return message;
    }

    public Message getOldMessage() {
        return oldMessage;
    }

    public State getChangeType() {
        return changeType;
    }

    public enum State {
        NEW,
        CHANGE,
        REMOVE,
        HISTORY,
        REMOVE_ALL
    }
}
