/*
 * Models the items of a chat list as a closed hierarchy: the abstract base has a private
 * constructor, so only its five nested final classes can extend it. Each subclass keeps only final
 * fields holding display text, optional file or quote data, and the shared message state, id,
 * server message and edit and reply flags, which it hands to the base constructor and also keeps
 * in its own fields for its overrides to return. The base's final accessors test the runtime
 * subclass and return null for kinds lacking a field. Each subclass derives equals, hashCode and
 * content() from all its own fields.
 */
package app.chat.item;

import chatmessage.MessageUpdate;
import kotlin.jvm.internal.Intrinsics;
import app.model.identified.IdentifiedContent;
import ru.webim.android.sdk.Message;

public abstract class MessageItem implements IdentifiedContent {

    /**
     * Base copies of the shared values; each subclass passes the same arguments to super and also
     * stores them in its own fields, and the subclass overrides of the getters below return those
     * own copies.
     */
    private final MessageUpdate.State messageState;

    private final Message.Id messageId;

    private final Message serverMessage;

    private final boolean canBeEdited;

    private final boolean canBeReplied;

    /**
     * Assigns without validation; subclass constructors call it first and run their null checks
     * afterwards, so a null argument is stored here before the subclass constructor throws and the
     * half-built object is discarded.
     */
    private MessageItem(
            MessageUpdate.State messageState,
            Message.Id messageId,
            Message serverMessage,
            boolean canBeEdited,
            boolean canBeReplied
    ) {
        this.messageState = messageState;
        this.messageId = messageId;
        this.serverMessage = serverMessage;
        this.canBeEdited = canBeEdited;
        this.canBeReplied = canBeReplied;
    }

    /**
     * This getter, the two after it, getMessageState and getServerMessage are overridden by every
     * subclass, each returning the value stored in the subclass's own field, which matches the one
     * passed here.
     */
    public boolean isCanBeEdited() {
        return canBeEdited;
    }

    public boolean isCanBeReplied() {
        return canBeReplied;
    }

    public Message.Id getId() {
        return messageId;
    }

    // Only file items carry a file name; other item types yield null.
    public final String getFileName() {
        // Dispatches on the runtime class and calls that subclass's own getter, since the file
        // kinds expose their name under differently suffixed methods rather than through an
        // override; a file item built with a null fileName also yields null.
        if (this instanceof FileFromVisitorItemModel) {
            return ((FileFromVisitorItemModel) this).getFileName3();
        } else if (this instanceof FileFromOperatorItemModel) {
            return ((FileFromOperatorItemModel) this).getFileName2();
        }
        return null;
    }

    /**
     * Returns the file URL of the two file kinds only; quote file URLs held by text items are not
     * returned here, and a file item may itself hold a null url, so null alone does not show the
     * item is not a file.
     */
    public final String getUrl() {
        if (this instanceof FileFromVisitorItemModel) {
            return ((FileFromVisitorItemModel) this).getUrl3();
        } else if (this instanceof FileFromOperatorItemModel) {
            return ((FileFromOperatorItemModel) this).getUrl2();
        }
        return null;
    }

    /**
     * Returns the sender for operator files and operator text, both of which require a non-null
     * senderName in their constructors; visitor items and info items yield null.
     */
    public final String getSenderName() {
        if (this instanceof FileFromOperatorItemModel) {
            return ((FileFromOperatorItemModel) this).getSenderName2();
        } else if (this instanceof OperatorItemModel) {
            return ((OperatorItemModel) this).getSenderName3();
        }
        return null;
    }

    /**
     * InfoItemModel also holds a non-null message but is not tested here, so this returns null for
     * it; its text is reached only through getMessage2. Visitor and operator text is never null,
     * since their constructors check it.
     */
    public final String getMessage() {
        if (this instanceof VisitorItemModel) {
            return ((VisitorItemModel) this).getMessage4();
        } else if (this instanceof OperatorItemModel){
            return ((OperatorItemModel) this).getMessage3();
        }
        return null;
    }

    /**
     * Returns a boxed Boolean so that non-file items can yield null; unboxing the result into a
     * boolean for such an item throws NullPointerException, so callers test for null first. For
     * the two file kinds the primitive flag is boxed and is never null.
     */
    public final Boolean isImage() {
        if (this instanceof FileFromVisitorItemModel) {
            return ((FileFromVisitorItemModel) this).isImage3();
        } else if (this instanceof FileFromOperatorItemModel) {
            return ((FileFromOperatorItemModel) this).isImage2();
        }
        return null;
    }

    public MessageUpdate.State getMessageState() {
        return messageState;
    }

    public Message getServerMessage() {
        return serverMessage;
    }

    /**
     * A file sent by the operator: file name, size, url and image flag plus the operator's sender
     * name and avatar; it has no send status, unlike the visitor file item.
     */
    public static final class FileFromOperatorItemModel extends MessageItem implements IdentifiedContent {
        /**
         * formattedTime, senderName, messageState, id and serverMessage must be non-null, and
         * Intrinsics.checkNotNullParameter throws when one is null. idBefore, fileName, size, url
         * and avatarUrl are unchecked and may be null, which is why equals and hashCode treat them
         * as nullable.
         */
        public FileFromOperatorItemModel(
                Message.Id idBefore,
                String formattedTime,
                String senderName,
                String fileName,
                Long size,
                String url,
                boolean isImage,
                String avatarUrl,
                MessageUpdate.State messageState,
                Message.Id id,
                Message serverMessage,
                boolean canBeEdited,
                boolean canBeReplied
        ) {
            super(messageState, id, serverMessage, canBeEdited, canBeReplied);
            Intrinsics.checkNotNullParameter(formattedTime, "formattedTime");
            Intrinsics.checkNotNullParameter(senderName, "senderName");
            Intrinsics.checkNotNullParameter(messageState, "messageState");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(serverMessage, "serverMessage");
            this.idBefore = idBefore;
            this.formattedTime = formattedTime;
            this.senderName = senderName;
            this.fileName = fileName;
            this.size = size;
            this.url = url;
            this.isImage = isImage;
            this.avatarUrl = avatarUrl;
            this.messageState2 = messageState;
            this.messageId2 = id;
            this.serverMessage2 = serverMessage;
            this.canBeEdited2 = canBeEdited;
            this.canBeReplied2 = canBeReplied;
        }

        /**
         * May be null; it is the field every subclass puts first in equals and hashCode, and a
         * null contributes 0 to the hash.
         */
        private final Message.Id idBefore;
        private final String formattedTime;
        private final String senderName;
        private final String fileName;
        private final Long size;
        private final String url;
        private final boolean isImage;
        private final String avatarUrl;

        /**
         * Holds the same value passed to the base constructor; the getter overrides, equals,
         * hashCode and toString all read this copy, not the base field.
         */
        private final MessageUpdate.State messageState2;

        private final Message.Id messageId2;

        private final Message serverMessage2;

        private final boolean canBeEdited2;

        private final boolean canBeReplied2;

        @Override
        public boolean isCanBeEdited() {
            return canBeEdited2;
        }

        @Override
        public boolean isCanBeReplied() {
            return canBeReplied2;
        }

        @Override
        public Message.Id getId() {
            return messageId2;
        }

        /**
         * Compares all thirteen own fields in declaration order and stops at the first difference;
         * object fields go through Intrinsics.areEqual, which treats two nulls as equal, while
         * primitives and messageState use ==. An item of another subclass is never equal, even
         * with the same id and server message.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FileFromOperatorItemModel)) return false;
            FileFromOperatorItemModel that = (FileFromOperatorItemModel) other;
            if (!Intrinsics.areEqual(this.idBefore, that.idBefore)) return false;
            if (!Intrinsics.areEqual(this.formattedTime, that.formattedTime)) return false;
            if (!Intrinsics.areEqual(this.senderName, that.senderName)) return false;
            if (!Intrinsics.areEqual(this.fileName, that.fileName)) return false;
            if (!Intrinsics.areEqual(this.size, that.size)) return false;
            if (!Intrinsics.areEqual(this.url, that.url)) return false;
            if (this.isImage != that.isImage) return false;
            if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) return false;
            if (!(this.messageState2 == that.messageState2)) return false;
            if (!Intrinsics.areEqual(this.messageId2, that.messageId2)) return false;
            if (!Intrinsics.areEqual(this.serverMessage2, that.serverMessage2)) return false;
            if (this.canBeEdited2 != that.canBeEdited2) return false;
            if (this.canBeReplied2 != that.canBeReplied2) return false;
            return true;
        }

        /**
         * Combines the same thirteen fields as equals, in the same order, as result = 31 * result
         * + fieldHash, so equal items hash equal. Nullable fields count as 0; the non-null ones
         * are dereferenced directly, relying on the constructor checks. Booleans contribute 1231
         * for true and 1237 for false, and int overflow simply wraps.
         */
        @Override
        public int hashCode() {
            int result = idBefore == null ? 0 : idBefore.hashCode();
            result = 31 * result + formattedTime.hashCode();
            result = 31 * result + senderName.hashCode();
            result = 31 * result + (fileName == null ? 0 : fileName.hashCode());
            result = 31 * result + (size == null ? 0 : size.hashCode());
            result = 31 * result + (url == null ? 0 : url.hashCode());
            result = 31 * result + Boolean.hashCode(isImage);
            result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
            result = 31 * result + messageState2.hashCode();
            result = 31 * result + messageId2.hashCode();
            result = 31 * result + serverMessage2.hashCode();
            result = 31 * result + Boolean.hashCode(canBeEdited2);
            result = 31 * result + Boolean.hashCode(canBeReplied2);
            return result;
        }

        @Override
        public MessageUpdate.State getMessageState() {
            return messageState2;
        }

        @Override
        public Message getServerMessage() {
            return serverMessage2;
        }

        /**
         * May be null; the constructor does not check it.
         */
        public final String getAvatarUrl() {
            return this.avatarUrl;
        }

        public final String getFileName2() {
            return this.fileName;
        }

        public final String getFormattedTime() {
            return this.formattedTime;
        }

        public final Message.Id getIdBefore() {
            return this.idBefore;
        }

        public final String getSenderName2() {
            return this.senderName;
        }

        /**
         * Boxed and unchecked, so it may be null; no unit is applied or checked here.
         */
        public final Long getSize() {
            return this.size;
        }

        public final String getUrl2() {
            return this.url;
        }

        public final boolean isImage2() {
            return this.isImage;
        }

        /**
         * Lists fields in the same order as equals, printing the shared fields under their
         * constructor parameter names (messageState, id, serverMessage, canBeEdited, canBeReplied)
         * rather than the field names.
         */
        @Override
        public String toString() {
            return "FileFromOperatorItemModel(idBefore=" + this.idBefore + ", formattedTime=" + this.formattedTime + ", senderName=" + this.senderName + ", fileName=" + this.fileName + ", size=" + this.size + ", url=" + this.url + ", isImage=" + this.isImage + ", avatarUrl=" + this.avatarUrl + ", messageState=" + this.messageState2 + ", id=" + this.messageId2 + ", serverMessage=" + this.serverMessage2 + ", canBeEdited=" + this.canBeEdited2 + ", canBeReplied=" + this.canBeReplied2 + ")";
        }

        /**
         * Boxes the all-field hash, so a change to any field, such as a new formattedTime, usually
         * changes the value; equal items always give equal content, but two hashes can collide, so
         * equal content does not prove equal items.
         */
        @Override
        public Integer content() {
            return hashCode();
        }

        /**
         * Delegates to getId(), which in this class returns the id held in the subclass's own
         * field.
         */
        @Override
        public Message.Id id() {
            return getId();
        }
    }

    /**
     * A file sent by the visitor: the same file data as the operator variant but no sender or
     * avatar, and a required SendStatus that takes part in equals, hashCode and content.
     */
    public static final class FileFromVisitorItemModel extends MessageItem implements IdentifiedContent {
        /**
         * formattedTime, sendStatus, messageState, id and serverMessage are checked non-null after
         * super() runs; idBefore, fileName, size and url may be null.
         */
        public FileFromVisitorItemModel(
                Message.Id idBefore,
                String formattedTime,
                String fileName,
                Long size,
                String url,
                boolean isImage,
                SendStatus sendStatus,
                MessageUpdate.State messageState,
                Message.Id id,
                Message serverMessage,
                boolean canBeEdited,
                boolean canBeReplied
        ) {
            super(messageState, id, serverMessage, canBeEdited, canBeReplied);
            Intrinsics.checkNotNullParameter(formattedTime, "formattedTime");
            Intrinsics.checkNotNullParameter(sendStatus, "sendStatus");
            Intrinsics.checkNotNullParameter(messageState, "messageState");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(serverMessage, "serverMessage");
            this.idBefore = idBefore;
            this.formattedTime = formattedTime;
            this.fileName = fileName;
            this.size = size;
            this.url = url;
            this.isImage = isImage;
            this.sendStatus = sendStatus;
            this.messageState3 = messageState;
            this.messageId3 = id;
            this.serverMessage3 = serverMessage;
            this.canBeEdited3 = canBeEdited;
            this.canBeReplied3 = canBeReplied;
        }

        private final Message.Id idBefore;
        private final String formattedTime;
        private final String fileName;
        private final Long size;
        private final String url;
        private final boolean isImage;
        private final SendStatus sendStatus;

        private final MessageUpdate.State messageState3;

        private final Message.Id messageId3;

        private final Message serverMessage3;

        private final boolean canBeEdited3;

        private final boolean canBeReplied3;

        @Override
        public boolean isCanBeEdited() {
            return canBeEdited3;
        }

        @Override
        public boolean isCanBeReplied() {
            return canBeReplied3;
        }

        @Override
        public Message.Id getId() {
            return messageId3;
        }

        /**
         * Compares all twelve own fields; sendStatus is an enum, so == on it is equality. A change
         * of status alone, for example SENDING to SENT, makes two otherwise identical items
         * unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof FileFromVisitorItemModel)) return false;
            FileFromVisitorItemModel that = (FileFromVisitorItemModel) other;
            if (!Intrinsics.areEqual(this.idBefore, that.idBefore)) return false;
            if (!Intrinsics.areEqual(this.formattedTime, that.formattedTime)) return false;
            if (!Intrinsics.areEqual(this.fileName, that.fileName)) return false;
            if (!Intrinsics.areEqual(this.size, that.size)) return false;
            if (!Intrinsics.areEqual(this.url, that.url)) return false;
            if (this.isImage != that.isImage) return false;
            if (!(this.sendStatus == that.sendStatus)) return false;
            if (!(this.messageState3 == that.messageState3)) return false;
            if (!Intrinsics.areEqual(this.messageId3, that.messageId3)) return false;
            if (!Intrinsics.areEqual(this.serverMessage3, that.serverMessage3)) return false;
            if (this.canBeEdited3 != that.canBeEdited3) return false;
            if (this.canBeReplied3 != that.canBeReplied3) return false;
            return true;
        }

        /**
         * Same scheme as the other subclasses over twelve fields. sendStatus.hashCode() is the
         * enum's identity hash, so the resulting values can differ from one process run to the
         * next and are only comparable within one run.
         */
        @Override
        public int hashCode() {
            int result = idBefore == null ? 0 : idBefore.hashCode();
            result = 31 * result + formattedTime.hashCode();
            result = 31 * result + (fileName == null ? 0 : fileName.hashCode());
            result = 31 * result + (size == null ? 0 : size.hashCode());
            result = 31 * result + (url == null ? 0 : url.hashCode());
            result = 31 * result + Boolean.hashCode(isImage);
            result = 31 * result + sendStatus.hashCode();
            result = 31 * result + messageState3.hashCode();
            result = 31 * result + messageId3.hashCode();
            result = 31 * result + serverMessage3.hashCode();
            result = 31 * result + Boolean.hashCode(canBeEdited3);
            result = 31 * result + Boolean.hashCode(canBeReplied3);
            return result;
        }

        @Override
        public MessageUpdate.State getMessageState() {
            return messageState3;
        }

        @Override
        public Message getServerMessage() {
            return serverMessage3;
        }

        public final String getFileName3() {
            return this.fileName;
        }

        public final String getFormattedTime() {
            return this.formattedTime;
        }

        public final Message.Id getIdBefore() {
            return this.idBefore;
        }

        /**
         * Never null, since the constructor checks it.
         */
        public final SendStatus getSendStatus() {
            return this.sendStatus;
        }

        public final Long getSize() {
            return this.size;
        }

        public final String getUrl3() {
            return this.url;
        }

        public final boolean isImage3() {
            return this.isImage;
        }

        @Override
        public String toString() {
            return "FileFromVisitorItemModel(idBefore=" + this.idBefore + ", formattedTime=" + this.formattedTime + ", fileName=" + this.fileName + ", size=" + this.size + ", url=" + this.url + ", isImage=" + this.isImage + ", sendStatus=" + this.sendStatus + ", messageState=" + this.messageState3 + ", id=" + this.messageId3 + ", serverMessage=" + this.serverMessage3 + ", canBeEdited=" + this.canBeEdited3 + ", canBeReplied=" + this.canBeReplied3 + ")";
        }

        /**
         * Boxes hashCode(), so like equals it reflects sendStatus: moving from SENDING to
         * DELIVERED usually yields a different content value for the same id().
         */
        @Override
        public Integer content() {
            return hashCode();
        }

        @Override
        public Message.Id id() {
            return getId();
        }
    }

    /**
     * An informational line holding only text and time besides the shared values; it has no
     * sender, file or quote, so the base getSenderName, getUrl, getFileName and isImage return
     * null for it, and so does getMessage.
     */
    public static final class InfoItemModel extends MessageItem implements IdentifiedContent {
        /**
         * message, formattedTime, messageState, id and serverMessage must be non-null; only
         * idBefore may be null.
         */
        public InfoItemModel(
                Message.Id idBefore,
                String message,
                String formattedTime,
                MessageUpdate.State messageState,
                Message.Id id,
                Message serverMessage,
                boolean canBeEdited,
                boolean canBeReplied
        ) {
            super(messageState, id, serverMessage, canBeEdited, canBeReplied);
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(formattedTime, "formattedTime");
            Intrinsics.checkNotNullParameter(messageState, "messageState");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(serverMessage, "serverMessage");
            this.idBefore = idBefore;
            this.message = message;
            this.formattedTime = formattedTime;
            this.messageState4 = messageState;
            this.messageId4 = id;
            this.serverMessage4 = serverMessage;
            this.canBeEdited4 = canBeEdited;
            this.canBeReplied4 = canBeReplied;
        }

        private final Message.Id idBefore;
        private final String message;
        private final String formattedTime;

        private final MessageUpdate.State messageState4;

        private final Message.Id messageId4;

        private final Message serverMessage4;

        private final boolean canBeEdited4;

        private final boolean canBeReplied4;

        @Override
        public boolean isCanBeEdited() {
            return canBeEdited4;
        }

        @Override
        public boolean isCanBeReplied() {
            return canBeReplied4;
        }

        @Override
        public Message.Id getId() {
            return messageId4;
        }

        /**
         * Compares all eight own fields; idBefore is the only one that may be null on both sides,
         * and Intrinsics.areEqual counts two nulls as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InfoItemModel)) return false;
            InfoItemModel that = (InfoItemModel) other;
            if (!Intrinsics.areEqual(this.idBefore, that.idBefore)) return false;
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            if (!Intrinsics.areEqual(this.formattedTime, that.formattedTime)) return false;
            if (!(this.messageState4 == that.messageState4)) return false;
            if (!Intrinsics.areEqual(this.messageId4, that.messageId4)) return false;
            if (!Intrinsics.areEqual(this.serverMessage4, that.serverMessage4)) return false;
            if (this.canBeEdited4 != that.canBeEdited4) return false;
            if (this.canBeReplied4 != that.canBeReplied4) return false;
            return true;
        }

        /**
         * Worked case: with idBefore null the result starts at 0; a message of "a" (String hash
         * 97) gives 31 * 0 + 97 = 97, and a formattedTime of "1" (hash 49) then gives 31 * 97 + 49
         * = 3056, before the remaining five fields are folded in the same way.
         */
        @Override
        public int hashCode() {
            int result = idBefore == null ? 0 : idBefore.hashCode();
            result = 31 * result + message.hashCode();
            result = 31 * result + formattedTime.hashCode();
            result = 31 * result + messageState4.hashCode();
            result = 31 * result + messageId4.hashCode();
            result = 31 * result + serverMessage4.hashCode();
            result = 31 * result + Boolean.hashCode(canBeEdited4);
            result = 31 * result + Boolean.hashCode(canBeReplied4);
            return result;
        }

        @Override
        public MessageUpdate.State getMessageState() {
            return messageState4;
        }

        @Override
        public Message getServerMessage() {
            return serverMessage4;
        }

        public final String getFormattedTime() {
            return this.formattedTime;
        }

        public final Message.Id getIdBefore() {
            return this.idBefore;
        }

        /**
         * The only accessor for this item's text; the base getMessage() does not test for this
         * class and returns null.
         */
        public final String getMessage2() {
            return this.message;
        }

        @Override
        public String toString() {
            return "InfoItemModel(idBefore=" + this.idBefore + ", message=" + this.message + ", formattedTime=" + this.formattedTime + ", messageState=" + this.messageState4 + ", id=" + this.messageId4 + ", serverMessage=" + this.serverMessage4 + ", canBeEdited=" + this.canBeEdited4 + ", canBeReplied=" + this.canBeReplied4 + ")";
        }

        /**
         * Same all-field hash as the other subclasses, so an edit to message or formattedTime
         * usually changes it while id() stays the same.
         */
        @Override
        public Integer content() {
            return hashCode();
        }

        @Override
        public Message.Id id() {
            return getId();
        }
    }

    /**
     * A text message from the operator, with sender name, optional avatar and an optional quote
     * described by text, sender, file URL and an image flag for the quoted file.
     */
    public static final class OperatorItemModel extends MessageItem implements IdentifiedContent {
        /**
         * message, senderName, formattedTime, messageState, id and serverMessage must be non-null;
         * idBefore, the quote strings and avatarUrl may be null. quoteFileIsImage is primitive, so
         * a caller without a quote still passes a value, and that value takes part in equals and
         * hashCode.
         */
        public OperatorItemModel(
                Message.Id idBefore,
                String message,
                String senderName,
                String formattedTime,
                String quoteText,
                String quoteSender,
                String quoteFileUrl,
                boolean quoteFileIsImage,
                String avatarUrl,
                MessageUpdate.State messageState,
                Message.Id id,
                Message serverMessage,
                boolean canBeEdited,
                boolean canBeReplied
        ) {
            super(messageState, id, serverMessage, canBeEdited, canBeReplied);
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(senderName, "senderName");
            Intrinsics.checkNotNullParameter(formattedTime, "formattedTime");
            Intrinsics.checkNotNullParameter(messageState, "messageState");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(serverMessage, "serverMessage");
            this.idBefore = idBefore;
            this.message = message;
            this.senderName = senderName;
            this.formattedTime = formattedTime;
            this.quoteText = quoteText;
            this.quoteSender = quoteSender;
            this.quoteFileUrl = quoteFileUrl;
            this.quoteFileIsImage = quoteFileIsImage;
            this.avatarUrl = avatarUrl;
            this.messageState5 = messageState;
            this.messageId5 = id;
            this.serverMessage5 = serverMessage;
            this.canBeEdited5 = canBeEdited;
            this.canBeReplied5 = canBeReplied;
        }

        private final Message.Id idBefore;
        private final String message;
        private final String senderName;
        private final String formattedTime;

        /**
         * The three quote strings are independent nullable values; nothing here requires them to
         * be set together.
         */
        private final String quoteText;
        private final String quoteSender;
        private final String quoteFileUrl;
        private final boolean quoteFileIsImage;
        private final String avatarUrl;

        private final MessageUpdate.State messageState5;

        private final Message.Id messageId5;

        private final Message serverMessage5;

        private final boolean canBeEdited5;

        private final boolean canBeReplied5;

        @Override
        public boolean isCanBeEdited() {
            return canBeEdited5;
        }

        @Override
        public boolean isCanBeReplied() {
            return canBeReplied5;
        }

        @Override
        public Message.Id getId() {
            return messageId5;
        }

        /**
         * Compares all fourteen own fields in declaration order; nullable quote and avatar fields
         * use Intrinsics.areEqual, while quoteFileIsImage and the edit and reply flags use ==.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OperatorItemModel)) return false;
            OperatorItemModel that = (OperatorItemModel) other;
            if (!Intrinsics.areEqual(this.idBefore, that.idBefore)) return false;
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            if (!Intrinsics.areEqual(this.senderName, that.senderName)) return false;
            if (!Intrinsics.areEqual(this.formattedTime, that.formattedTime)) return false;
            if (!Intrinsics.areEqual(this.quoteText, that.quoteText)) return false;
            if (!Intrinsics.areEqual(this.quoteSender, that.quoteSender)) return false;
            if (!Intrinsics.areEqual(this.quoteFileUrl, that.quoteFileUrl)) return false;
            if (this.quoteFileIsImage != that.quoteFileIsImage) return false;
            if (!Intrinsics.areEqual(this.avatarUrl, that.avatarUrl)) return false;
            if (!(this.messageState5 == that.messageState5)) return false;
            if (!Intrinsics.areEqual(this.messageId5, that.messageId5)) return false;
            if (!Intrinsics.areEqual(this.serverMessage5, that.serverMessage5)) return false;
            if (this.canBeEdited5 != that.canBeEdited5) return false;
            if (this.canBeReplied5 != that.canBeReplied5) return false;
            return true;
        }

        /**
         * Folds fourteen fields; each nullable one (idBefore, the three quote strings, avatarUrl)
         * counts as 0 when null, while message, senderName and formattedTime are dereferenced
         * directly since the constructor guarantees them.
         */
        @Override
        public int hashCode() {
            int result = idBefore == null ? 0 : idBefore.hashCode();
            result = 31 * result + message.hashCode();
            result = 31 * result + senderName.hashCode();
            result = 31 * result + formattedTime.hashCode();
            result = 31 * result + (quoteText == null ? 0 : quoteText.hashCode());
            result = 31 * result + (quoteSender == null ? 0 : quoteSender.hashCode());
            result = 31 * result + (quoteFileUrl == null ? 0 : quoteFileUrl.hashCode());
            result = 31 * result + Boolean.hashCode(quoteFileIsImage);
            result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
            result = 31 * result + messageState5.hashCode();
            result = 31 * result + messageId5.hashCode();
            result = 31 * result + serverMessage5.hashCode();
            result = 31 * result + Boolean.hashCode(canBeEdited5);
            result = 31 * result + Boolean.hashCode(canBeReplied5);
            return result;
        }

        @Override
        public MessageUpdate.State getMessageState() {
            return messageState5;
        }

        @Override
        public Message getServerMessage() {
            return serverMessage5;
        }

        public final String getAvatarUrl() {
            return this.avatarUrl;
        }

        public final String getFormattedTime() {
            return this.formattedTime;
        }

        public final Message.Id getIdBefore() {
            return this.idBefore;
        }

        /**
         * Also returned by the base getMessage() for this class.
         */
        public final String getMessage3() {
            return this.message;
        }

        public final boolean isQuoteFileImage() {
            return this.quoteFileIsImage;
        }

        public final String getQuoteFileUrl() {
            return this.quoteFileUrl;
        }

        public final String getQuoteSender() {
            return this.quoteSender;
        }

        public final String getQuoteText() {
            return this.quoteText;
        }

        /**
         * Also returned by the base getSenderName() for this class; never null.
         */
        public final String getSenderName3() {
            return this.senderName;
        }

        @Override
        public String toString() {
            return "OperatorItemModel(idBefore=" + this.idBefore + ", message=" + this.message + ", senderName=" + this.senderName + ", formattedTime=" + this.formattedTime + ", quoteText=" + this.quoteText + ", quoteSender=" + this.quoteSender + ", quoteFileUrl=" + this.quoteFileUrl + ", quoteFileIsImage=" + this.quoteFileIsImage + ", avatarUrl=" + this.avatarUrl + ", messageState=" + this.messageState5 + ", id=" + this.messageId5 + ", serverMessage=" + this.serverMessage5 + ", canBeEdited=" + this.canBeEdited5 + ", canBeReplied=" + this.canBeReplied5 + ")";
        }

        /**
         * Boxes the all-field hash, so a changed quote or avatar usually changes content while
         * id() stays the same.
         */
        @Override
        public Integer content() {
            return hashCode();
        }

        @Override
        public Message.Id id() {
            return getId();
        }
    }

    /**
     * A text message typed by the visitor: the same optional quote fields as the operator text
     * item, but a required SendStatus in place of sender name and avatar, so the base
     * getSenderName returns null for it.
     */
    public static final class VisitorItemModel extends MessageItem implements IdentifiedContent {
        /**
         * message, formattedTime, sendStatus, messageState, id and serverMessage must be non-null;
         * idBefore and the quote strings may be null, and quoteFileIsImage always has a value.
         */
        public VisitorItemModel(
                Message.Id idBefore,
                String message,
                String formattedTime,
                String quoteText,
                String quoteSender,
                String quoteFileUrl,
                boolean quoteFileIsImage,
                SendStatus sendStatus,
                MessageUpdate.State messageState,
                Message.Id id,
                Message serverMessage,
                boolean canBeEdited,
                boolean canBeReplied
        ) {
            super(messageState, id, serverMessage, canBeEdited, canBeReplied);
            Intrinsics.checkNotNullParameter(message, "message");
            Intrinsics.checkNotNullParameter(formattedTime, "formattedTime");
            Intrinsics.checkNotNullParameter(sendStatus, "sendStatus");
            Intrinsics.checkNotNullParameter(messageState, "messageState");
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(serverMessage, "serverMessage");
            this.idBefore = idBefore;
            this.message = message;
            this.formattedTime = formattedTime;
            this.quoteText = quoteText;
            this.quoteSender = quoteSender;
            this.quoteFileUrl = quoteFileUrl;
            this.quoteFileIsImage = quoteFileIsImage;
            this.sendStatus = sendStatus;
            this.messageState6 = messageState;
            this.messageId6 = id;
            this.serverMessage6 = serverMessage;
            this.canBeEdited6 = canBeEdited;
            this.canBeReplied6 = canBeReplied;
        }

        private final Message.Id idBefore;
        private final String message;
        private final String formattedTime;
        private final String quoteText;
        private final String quoteSender;
        private final String quoteFileUrl;
        private final boolean quoteFileIsImage;
        private final SendStatus sendStatus;

        private final MessageUpdate.State messageState6;

        private final Message.Id messageId6;

        private final Message serverMessage6;

        private final boolean canBeEdited6;

        private final boolean canBeReplied6;

        @Override
        public boolean isCanBeEdited() {
            return canBeEdited6;
        }

        @Override
        public boolean isCanBeReplied() {
            return canBeReplied6;
        }

        @Override
        public Message.Id getId() {
            return messageId6;
        }

        /**
         * Compares all thirteen own fields; a change in sendStatus alone makes two items unequal,
         * as in the visitor file item.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof VisitorItemModel)) return false;
            VisitorItemModel that = (VisitorItemModel) other;
            if (!Intrinsics.areEqual(this.idBefore, that.idBefore)) return false;
            if (!Intrinsics.areEqual(this.message, that.message)) return false;
            if (!Intrinsics.areEqual(this.formattedTime, that.formattedTime)) return false;
            if (!Intrinsics.areEqual(this.quoteText, that.quoteText)) return false;
            if (!Intrinsics.areEqual(this.quoteSender, that.quoteSender)) return false;
            if (!Intrinsics.areEqual(this.quoteFileUrl, that.quoteFileUrl)) return false;
            if (this.quoteFileIsImage != that.quoteFileIsImage) return false;
            if (!(this.sendStatus == that.sendStatus)) return false;
            if (!(this.messageState6 == that.messageState6)) return false;
            if (!Intrinsics.areEqual(this.messageId6, that.messageId6)) return false;
            if (!Intrinsics.areEqual(this.serverMessage6, that.serverMessage6)) return false;
            if (this.canBeEdited6 != that.canBeEdited6) return false;
            if (this.canBeReplied6 != that.canBeReplied6) return false;
            return true;
        }

        /**
         * Folds thirteen fields with the 31-multiplier scheme; sendStatus again contributes its
         * enum identity hash, so values are only stable within one run.
         */
        @Override
        public int hashCode() {
            int result = idBefore == null ? 0 : idBefore.hashCode();
            result = 31 * result + message.hashCode();
            result = 31 * result + formattedTime.hashCode();
            result = 31 * result + (quoteText == null ? 0 : quoteText.hashCode());
            result = 31 * result + (quoteSender == null ? 0 : quoteSender.hashCode());
            result = 31 * result + (quoteFileUrl != null ? quoteFileUrl.hashCode() : 0);
            result = 31 * result + Boolean.hashCode(quoteFileIsImage);
            result = 31 * result + sendStatus.hashCode();
            result = 31 * result + messageState6.hashCode();
            result = 31 * result + messageId6.hashCode();
            result = 31 * result + serverMessage6.hashCode();
            result = 31 * result + Boolean.hashCode(canBeEdited6);
            result = 31 * result + Boolean.hashCode(canBeReplied6);
            return result;
        }

        @Override
        public MessageUpdate.State getMessageState() {
            return messageState6;
        }

        @Override
        public Message getServerMessage() {
            return serverMessage6;
        }

        public final String getFormattedTime() {
            return this.formattedTime;
        }

        public final Message.Id getIdBefore() {
            return this.idBefore;
        }

        /**
         * Also returned by the base getMessage() for this class; never null.
         */
        public final String getMessage4() {
            return this.message;
        }

        public final boolean isQuoteFileImage() {
            return this.quoteFileIsImage;
        }

        public final String getQuoteFileUrl() {
            return this.quoteFileUrl;
        }

        public final String getQuoteSender() {
            return this.quoteSender;
        }

        public final String getQuoteText() {
            return this.quoteText;
        }

        public final SendStatus getSendStatus() {
            return this.sendStatus;
        }

        /**
         * Same layout as the other toString methods: class name, then every field as name=value in
         * equals order.
         */
        @Override
        public String toString() {
            return "VisitorItemModel(idBefore=" + this.idBefore + ", message=" + this.message + ", formattedTime=" + this.formattedTime + ", quoteText=" + this.quoteText + ", quoteSender=" + this.quoteSender + ", quoteFileUrl=" + this.quoteFileUrl + ", quoteFileIsImage=" + this.quoteFileIsImage + ", sendStatus=" + this.sendStatus + ", messageState=" + this.messageState6 + ", id=" + this.messageId6 + ", serverMessage=" + this.serverMessage6 + ", canBeEdited=" + this.canBeEdited6 + ", canBeReplied=" + this.canBeReplied6 + ")";
        }

        /**
         * Boxes the all-field hash, so a sendStatus update on the same id() usually produces a new
         * value.
         */
        @Override
        public Integer content() {
            return hashCode();
        }

        /**
         * Delegates to getId(), the override returning messageId6.
         */
        @Override
        public Message.Id id() {
            return getId();
        }
    }
}
