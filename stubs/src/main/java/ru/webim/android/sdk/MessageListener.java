// Stand-in for the Webim chat SDK: receives the changes of a message stream (see MessageTracker).
package ru.webim.android.sdk;

public interface MessageListener {
    /** message was added before the message `before` (null: at the end). */
    void messageAdded(Message before, Message message);

    void messageRemoved(Message message);

    void messageChanged(Message from, Message to);

    void allMessagesRemoved();
}
