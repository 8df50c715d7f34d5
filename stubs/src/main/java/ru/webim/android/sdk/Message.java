// Stand-in for the Webim chat SDK (not served by the registry): a chat message, with only the members the app calls.
package ru.webim.android.sdk;

public interface Message {
    Id getClientSideId();

    Type getType();

    long getTime();

    String getText();

    String getSenderName();

    String getSenderAvatarUrl();

    Attachment getAttachment();

    Quote getQuote();

    SendStatus getSendStatus();

    boolean isReadByOperator();

    boolean canBeEdited();

    boolean canBeReplied();

    /** Identifies a message; equal ids mean the same message. */
    interface Id {
    }

    enum Type {
        CONTACT_REQUEST, FILE_FROM_OPERATOR, FILE_FROM_VISITOR, INFO, OPERATOR, VISITOR
    }

    enum SendStatus {
        SENDING, SENT
    }

    interface Attachment {
        FileInfo getFileInfo();
    }

    interface FileInfo {
        String getFileName();

        long getSize();

        String getUrl();

        String getContentType();
    }

    interface Quote {
        String getSenderName();

        String getMessageText();

        Type getMessageType();

        FileInfo getMessageAttachment();
    }
}
