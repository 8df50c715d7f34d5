// Stand-in for the Webim chat SDK: the messages of one chat and what a visitor does with them.
package ru.webim.android.sdk;

import java.io.File;

public interface MessageStream {
    MessageTracker newMessageTracker(MessageListener listener);

    Message.Id sendMessage(String text);

    /** Sends text quoting a message of this stream; false (and nothing sent) when it can't be replied to. */
    boolean replyMessage(String text, Message quotedMessage);

    void editMessage(Message message, String text, EditMessageCallback callback);

    void deleteMessage(Message message, DeleteMessageCallback callback);

    Message.Id sendFile(File file, String name, String mimeType, SendFileCallback callback);

    void startChat();

    void setCurrentOperatorChangeListener(CurrentOperatorChangeListener listener);

    void setOperatorTypingListener(OperatorTypingListener listener);

    void setOnlineStatusChangeListener(OnlineStatusChangeListener listener);

    void setVisitSessionStateListener(VisitSessionStateListener listener);

    void setChatStateListener(ChatStateListener listener);

    enum OnlineStatus {
        UNKNOWN, ONLINE
    }

    enum VisitSessionState {
        UNKNOWN, CHAT
    }

    enum ChatState {
        NONE, QUEUE
    }

    interface CurrentOperatorChangeListener {
        void onOperatorChanged(Operator oldOperator, Operator newOperator);
    }

    interface OperatorTypingListener {
        void onOperatorTypingStateChanged(boolean isTyping);
    }

    interface OnlineStatusChangeListener {
        void onOnlineStatusChanged(OnlineStatus oldStatus, OnlineStatus newStatus);
    }

    interface VisitSessionStateListener {
        void onStateChange(VisitSessionState previousState, VisitSessionState newState);
    }

    interface ChatStateListener {
        void onStateChange(ChatState oldState, ChatState newState);
    }

    interface EditMessageCallback {
        void onSuccess(Message.Id id, String text);

        void onFailure(Message.Id id, WebimError<EditMessageError> error);

        enum EditMessageError {
            NOT_ALLOWED
        }
    }

    interface DeleteMessageCallback {
        void onSuccess(Message.Id id);

        void onFailure(Message.Id id, WebimError<DeleteMessageError> error);

        enum DeleteMessageError {
            NOT_ALLOWED
        }
    }

    interface SendFileCallback {
        void onProgress(Message.Id id, long sentBytes);

        void onSuccess(Message.Id id);

        void onFailure(Message.Id id, WebimError<SendFileError> error);

        enum SendFileError {
            FILE_NOT_FOUND
        }
    }
}
