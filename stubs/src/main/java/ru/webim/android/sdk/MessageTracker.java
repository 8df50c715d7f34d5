// Stand-in for the Webim chat SDK: pages the history of a stream, newest page first.
package ru.webim.android.sdk;

import java.util.List;

public interface MessageTracker {
    /** The newest messages, at most limit, oldest first. */
    void getLastMessages(int limit, GetMessagesCallback callback);

    /** The messages just before the oldest one handed out so far, at most limit, oldest first. */
    void getNextMessages(int limit, GetMessagesCallback callback);

    interface GetMessagesCallback {
        void receive(List<? extends Message> messages);
    }
}
