/*
 * Turns a batch of chat message updates into screen items, one output item per input update, in
 * input order. The map method picks a builder by change type: history and new updates read the
 * current message, changed updates read the old message, and removed updates keep only identity
 * and flags. Each builder then picks an item subclass by message type and fills it with the same
 * helpers for time text, quoted text, image detection and send status. The class keeps no state
 * between calls; any unsupported change type or message type ends the whole batch with an
 * IllegalStateException.
 */
package app.chat.feed;

import chatmessage.MessageUpdate;
import app.chat.item.MessageItem;
import app.chat.item.SendStatus;
import app.mapper3.Mapper;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.KotlinNothingValueException;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import ru.webim.android.sdk.Message;

import app.util.DateUtils;
import app.util.StringUtils;

/**
 * Маппер из MessageUpdate в MessageItem (ItemModel)
 * На основе изменений MessageUpdate формируем MessageItem для отображения на экране чата
 */
public final class MessageItemMapper implements Mapper<List<MessageUpdate>, List<MessageItem>> {

    /**
     * Shared instance; the mapper keeps no fields, so one object can serve every caller and the
     * private constructor keeps others from creating more.
     */
    public static final MessageItemMapper INSTANCE = new MessageItemMapper();

    /**
     * Private so that INSTANCE stays the only way to get the mapper.
     */
    private MessageItemMapper() {
    }

    /**
     * Создаем MessageItem
     */
    private MessageItem createNewItem(final MessageUpdate rco) {
        // Declared final with no value so that the compiler checks each case below assigns it
        // exactly once before the return.
        final MessageItem item;
        // The type comes from the current message; if the update has no current message, the type
        // stays null and the next check rejects it.
        final Message.Type type = rco.getMessage() != null
                ? rco.getMessage().getType()
                : null;
        // throwUnsupportedType always throws, so the switch below never gets a null type; a switch
        // on a null enum would otherwise throw NullPointerException with no explanation.
        if (type == null)
            throwUnsupportedType(rco.getMessage());
        // All cases share one block scope, so each case's locals carry a distinct prefix; reusing
        // a name from another case would not compile.
        switch (type) {
            // File sent by the visitor: the item has no sender name or avatar but carries a send
            // status, and the file fields come from the attachment's file info.
            case FILE_FROM_VISITOR:
                final Message.Id fileFromVisitorId = rco.getMessage().getClientSideId();
                final Message fileFromVisitorMsg = rco.getMessage();
                // The old client side id is taken only when the update also carries a previous
                // message; otherwise it is null.
                final Message.Id fileFromVisitorOldId = rco.getOldMessage() != null ? rco.getOldMessage()
                        .getClientSideId() : null;
                // getTime is passed to Date as epoch milliseconds and shown as hours and minutes,
                // so two messages on different days with the same clock time render the same text.
                final long fileFromVisitorTime = rco.getMessage().getTime();
                final Message.Attachment fileFromVisitorAttach = rco.getMessage().getAttachment();
                final Message.FileInfo fileFromVisitorInfo = fileFromVisitorAttach != null ? fileFromVisitorAttach
                        .getFileInfo() : null;
                // canBeEdited is passed into the constructor slot that the local names "ready for
                // upload".
                final boolean fileFromVisitorIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean fileFromVisitorCanBeReplied = rco.getMessage().canBeReplied();
                // Worked case: a message still being sent gives SENDING even if the operator has
                // already read it, because resolveSendStatus checks the sending state first.
                final SendStatus fileFromVisitorSendStatus = resolveSendStatus(rco.getMessage());
                // The id is checked only after every other value has been read, so a missing id
                // throws NullPointerException here and no item is built.
                Objects.requireNonNull(fileFromVisitorId);
                // A missing attachment or file info leaves name, size and URL null and the image
                // flag false, since isImageType returns false for a null content type.
                item = new MessageItem.FileFromVisitorItemModel(
                        fileFromVisitorOldId,
                        DateUtils.format(new Date(fileFromVisitorTime), "HH:mm"),
                        fileFromVisitorInfo != null ? fileFromVisitorInfo.getFileName() : null,
                        fileFromVisitorInfo != null ? fileFromVisitorInfo.getSize() : null,
                        fileFromVisitorInfo != null ? fileFromVisitorInfo.getUrl() : null,
                        isImageType(fileFromVisitorInfo != null ? fileFromVisitorInfo.getContentType() : null),
                        fileFromVisitorSendStatus,
                        rco.getChangeType(),
                        fileFromVisitorId,
                        fileFromVisitorMsg,
                        fileFromVisitorIsReadyForUpload,
                        fileFromVisitorCanBeReplied
                );
                break;
            // File sent by the operator: like the visitor file case, but with sender name and
            // avatar URL and without a send status.
            case FILE_FROM_OPERATOR:
                final Message.Id fileFromOperatorId = rco.getMessage().getClientSideId();
                final Message fileFromOperatorMsg = rco.getMessage();
                final Message.Id fileFromOperatorOldId = rco.getOldMessage() != null ? rco.getOldMessage()
                        .getClientSideId() : null;
                final long fileFromOperatorTime = rco.getMessage().getTime();
                final String fileFromOperatorName = rco.getMessage().getSenderName();
                final Message.Attachment fileFromOperatorAttach = rco.getMessage().getAttachment();
                final Message.FileInfo operFileInfo = fileFromOperatorAttach != null ? fileFromOperatorAttach
                        .getFileInfo() : null;
                final String operAvatarUrl = rco.getMessage().getSenderAvatarUrl();
                final boolean fileFromOperatorIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean fileFromOperatorCanBeReplied = rco.getMessage().canBeReplied();
                // The sender name must be present for operator files; the avatar URL is not
                // checked and may be null.
                Objects.requireNonNull(fileFromOperatorName);
                Objects.requireNonNull(fileFromOperatorId);
                // The constructor takes the avatar URL in the slot where visitor file items take
                // the send status; argument order differs between item types.
                item = new MessageItem.FileFromOperatorItemModel(
                        fileFromOperatorOldId,
                        DateUtils.format(new Date(fileFromOperatorTime), "HH:mm"),
                        fileFromOperatorName,
                        operFileInfo != null ? operFileInfo.getFileName() : null,
                        operFileInfo != null ? operFileInfo.getSize() : null,
                        operFileInfo != null ? operFileInfo.getUrl() : null,
                        isImageType(operFileInfo != null ? operFileInfo.getContentType() : null),
                        operAvatarUrl,
                        rco.getChangeType(),
                        fileFromOperatorId,
                        fileFromOperatorMsg,
                        fileFromOperatorIsReadyForUpload,
                        fileFromOperatorCanBeReplied
                );
                break;
            // Plain visitor text message, which may quote another message.
            case VISITOR:
                final Message.Id visitorId = rco.getMessage().getClientSideId();
                final Message visitorMsg = rco.getMessage();
                final Message.Id oldClientSideID = rco.getOldMessage() != null ? rco.getOldMessage()
                        .getClientSideId() : null;
                final String visitorText = rco.getMessage().getText();
                final long visitorTime = rco.getMessage().getTime();
                final boolean visitorIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean visitorCanBeReplied = rco.getMessage().canBeReplied();
                // When there is a quote, its text goes through quoteText, so a quoted file shows
                // its file name rather than its raw payload.
                final Message.Quote visitorQuote = rco.getMessage().getQuote();
                final Message.FileInfo visitorQuoteInfo = visitorQuote != null ? visitorQuote
                        .getMessageAttachment() : null;
                final SendStatus sendStatus = resolveSendStatus(rco.getMessage());
                // Text and id are required; a visitor message with null text fails here with
                // NullPointerException.
                Objects.requireNonNull(visitorText);
                Objects.requireNonNull(visitorId);
                item = new MessageItem.VisitorItemModel(
                        oldClientSideID,
                        visitorText,
                        DateUtils.format(new Date(visitorTime), "HH:mm"),
                        visitorQuote != null ? quoteText(visitorQuote) : null,
                        visitorQuote != null ? visitorQuote.getSenderName() : null,
                        visitorQuoteInfo != null ? visitorQuoteInfo.getUrl() : null,
                        isImageType(visitorQuoteInfo != null ? visitorQuoteInfo.getContentType() : null),
                        sendStatus,
                        rco.getChangeType(),
                        visitorId,
                        visitorMsg,
                        visitorIsReadyForUpload,
                        visitorCanBeReplied
                );
                break;
            // A contact request is shown with the same operator item and the same required fields
            // as an operator message.
            case OPERATOR:
            case CONTACT_REQUEST:
                final Message.Id operatorId = rco.getMessage().getClientSideId();
                final Message operatorMsg = rco.getMessage();
                final Message.Id operatorOldClientSideID = rco.getOldMessage() != null ? rco.getOldMessage()
                        .getClientSideId() : null;
                final String operatorText = rco.getMessage().getText();
                final String operatorName = rco.getMessage().getSenderName();
                final long operatorTime = rco.getMessage().getTime();
                final String operatorAvatarUrl = rco.getMessage().getSenderAvatarUrl();
                final boolean operatorIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean operatorCanBeReplied = rco.getMessage().canBeReplied();
                final Message.Quote operatorQuote = rco.getMessage().getQuote();
                final Message.FileInfo operatorQuoteInfo = operatorQuote != null ? operatorQuote
                        .getMessageAttachment() : null;
                // Text, sender name and id must all be non-null for operator and contact request
                // messages; quote fields and avatar may be null.
                Objects.requireNonNull(operatorText);
                Objects.requireNonNull(operatorName);
                Objects.requireNonNull(operatorId);
                item = new MessageItem.OperatorItemModel(
                        operatorOldClientSideID,
                        operatorText,
                        operatorName,
                        DateUtils.format(new Date(operatorTime), "HH:mm"),
                        operatorQuote != null ? quoteText(operatorQuote) : null,
                        operatorQuote != null ? operatorQuote.getSenderName() : null,
                        operatorQuoteInfo != null ? operatorQuoteInfo.getUrl() : null,
                        isImageType(operatorQuoteInfo != null ? operatorQuoteInfo.getContentType() : null),
                        operatorAvatarUrl,
                        rco.getChangeType(),
                        operatorId,
                        operatorMsg,
                        operatorIsReadyForUpload,
                        operatorCanBeReplied
                );
                break;

            // Info messages carry only text, time, ids and flags: no sender, quote or attachment.
            case INFO:
                final Message.Id infoId = rco.getMessage().getClientSideId();
                final Message infoMsg = rco.getMessage();
                final Message.Id infoOldClientSideID = rco.getOldMessage() != null ? rco.getOldMessage()
                        .getClientSideId() : null;
                final String infoText = rco.getMessage().getText();
                final long infoTime = rco.getMessage().getTime();
                final boolean infoIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean infoCanBeReplied = rco.getMessage().canBeReplied();
                Objects.requireNonNull(infoText);
                Objects.requireNonNull(infoId);
                item = new MessageItem.InfoItemModel(
                        infoOldClientSideID,
                        infoText,
                        DateUtils.format(new Date(infoTime), "HH:mm"),
                        rco.getChangeType(),
                        infoId,
                        infoMsg,
                        infoIsReadyForUpload,
                        infoCanBeReplied
                );
                break;

            // Any other message type is rejected. throwUnsupportedType always throws; the throw
            // after it only lets the compiler see that item is assigned on every path that reaches
            // the return, and it never runs.
            default:
                throwUnsupportedType(rco.getMessage());

                throw new KotlinNothingValueException();
        }
        return item;
    }

    /**
     * Создаем MessageItem из history
     */
    private MessageItem createHistoryItem(final MessageUpdate rco) {
        final MessageItem item;
        // History updates also read the current message, and each case builds the same item as the
        // matching case in createNewItem; only the change type stored in the item differs.
        final Message.Type type = rco.getMessage() != null ? rco.getMessage().getType() : null;
        // Same guard as for new items: a missing message or type stops the whole batch with
        // IllegalStateException.
        if (type == null) throwUnsupportedType(rco.getMessage());
        switch (type) {
            // Cases are listed in a different order here than in createNewItem, but each type maps
            // to the same item class with the same arguments.
            case FILE_FROM_OPERATOR:
                final Message.Id fileFromOperatorId = rco.getMessage().getClientSideId();
                final Message fileFromOperatorMsg = rco.getMessage();
                final Message.Id fileFromOperatorOldId = rco.getOldMessage() != null ? rco.getOldMessage()
                        .getClientSideId() : null;
                final long fileFromOperatorTime = rco.getMessage().getTime();
                final String fileFromOperatorName = rco.getMessage().getSenderName();
                final Message.Attachment fileFromOperatorAttach = rco.getMessage().getAttachment();
                final Message.FileInfo operFileInfo = fileFromOperatorAttach != null ? fileFromOperatorAttach
                        .getFileInfo() : null;
                final String operAvatarUrl = rco.getMessage().getSenderAvatarUrl();
                final boolean fileFromOperatorIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean fileFromOperatorCanBeReplied = rco.getMessage().canBeReplied();
                Objects.requireNonNull(fileFromOperatorName);
                Objects.requireNonNull(fileFromOperatorId);
                item = new MessageItem.FileFromOperatorItemModel(
                        fileFromOperatorOldId,
                        DateUtils.format(new Date(fileFromOperatorTime), "HH:mm"),
                        fileFromOperatorName,
                        operFileInfo != null ? operFileInfo.getFileName() : null,
                        operFileInfo != null ? operFileInfo.getSize() : null,
                        operFileInfo != null ? operFileInfo.getUrl() : null,
                        isImageType(operFileInfo != null ? operFileInfo.getContentType() : null),
                        operAvatarUrl,
                        rco.getChangeType(),
                        fileFromOperatorId,
                        fileFromOperatorMsg,
                        fileFromOperatorIsReadyForUpload,
                        fileFromOperatorCanBeReplied
                );
                break;

            // Same visitor file mapping as for new updates, including the send status.
            case FILE_FROM_VISITOR:
                final Message.Id fileFromVisitorId = rco.getMessage().getClientSideId();
                final Message fileFromVisitorMsg = rco.getMessage();
                final Message.Id fileFromVisitorOldId = rco.getOldMessage() != null ? rco.getOldMessage()
                        .getClientSideId() : null;
                final long fileFromVisitorTime = rco.getMessage().getTime();
                final Message.Attachment fileFromVisitorAttach = rco.getMessage().getAttachment();
                final Message.FileInfo fileFromVisitorInfo = fileFromVisitorAttach != null ? fileFromVisitorAttach
                        .getFileInfo() : null;
                final boolean fileFromVisitorIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean fileFromVisitorCanBeReplied = rco.getMessage().canBeReplied();
                final SendStatus fileFromVisitorSendStatus = resolveSendStatus(rco.getMessage());
                Objects.requireNonNull(fileFromVisitorId);
                item = new MessageItem.FileFromVisitorItemModel(
                        fileFromVisitorOldId,
                        DateUtils.format(new Date(fileFromVisitorTime), "HH:mm"),
                        fileFromVisitorInfo != null ? fileFromVisitorInfo.getFileName() : null,
                        fileFromVisitorInfo != null ? fileFromVisitorInfo.getSize() : null,
                        fileFromVisitorInfo != null ? fileFromVisitorInfo.getUrl() : null,
                        isImageType(fileFromVisitorInfo != null ? fileFromVisitorInfo.getContentType() : null),
                        fileFromVisitorSendStatus,
                        rco.getChangeType(),
                        fileFromVisitorId,
                        fileFromVisitorMsg,
                        fileFromVisitorIsReadyForUpload,
                        fileFromVisitorCanBeReplied
                );
                break;

            // The send status is resolved before the flags here, which does not change the result
            // because each call only reads the message.
            case VISITOR:
                final Message.Id visitorId = rco.getMessage().getClientSideId();
                final Message visitorMsg = rco.getMessage();
                final Message.Id visitorOldId = rco.getOldMessage() != null ? rco.getOldMessage()
                        .getClientSideId() : null;
                final String visitorText = rco.getMessage().getText();
                final long visitorTime = rco.getMessage().getTime();
                final Message.Quote visitorQuote = rco.getMessage().getQuote();
                final Message.FileInfo visitorQuoteInfo = visitorQuote != null ? visitorQuote
                        .getMessageAttachment() : null;
                final SendStatus visitorSendStatus = resolveSendStatus(rco.getMessage());
                final boolean visitorIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean visitorCanBeReplied = rco.getMessage().canBeReplied();
                Objects.requireNonNull(visitorText);
                Objects.requireNonNull(visitorId);
                item = new MessageItem.VisitorItemModel(
                        visitorOldId,
                        visitorText,
                        DateUtils.format(new Date(visitorTime), "HH:mm"),
                        visitorQuote != null ? quoteText(visitorQuote) : null,
                        visitorQuote != null ? visitorQuote.getSenderName() : null,
                        visitorQuoteInfo != null ? visitorQuoteInfo.getUrl() : null,
                        isImageType(visitorQuoteInfo != null ? visitorQuoteInfo.getContentType() : null),
                        visitorSendStatus,
                        rco.getChangeType(),
                        visitorId,
                        visitorMsg,
                        visitorIsReadyForUpload,
                        visitorCanBeReplied
                );
                break;

            // Contact requests again share the operator branch.
            case OPERATOR:
            case CONTACT_REQUEST:
                final Message.Id operatorId = rco.getMessage().getClientSideId();
                final Message operatorMsg = rco.getMessage();
                final Message.Id operatorOldId = rco.getOldMessage() != null ? rco.getOldMessage()
                        .getClientSideId() : null;
                final String operatorText = rco.getMessage().getText();
                final String operatorName = rco.getMessage().getSenderName();
                final long operatorTime = rco.getMessage().getTime();
                final String operatorAvatarUrl = rco.getMessage().getSenderAvatarUrl();
                final boolean operatorIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean operatorCanBeReplied = rco.getMessage().canBeReplied();
                final Message.Quote operatorQuote = rco.getMessage().getQuote();
                final Message.FileInfo operatorQuoteInfo = operatorQuote != null ? operatorQuote
                        .getMessageAttachment() : null;
                Objects.requireNonNull(operatorText);
                Objects.requireNonNull(operatorName);
                Objects.requireNonNull(operatorId);
                item = new MessageItem.OperatorItemModel(
                        operatorOldId,
                        operatorText,
                        operatorName,
                        DateUtils.format(new Date(operatorTime), "HH:mm"),
                        operatorQuote != null ? quoteText(operatorQuote) : null,
                        operatorQuote != null ? operatorQuote.getSenderName() : null,
                        operatorQuoteInfo != null ? operatorQuoteInfo.getUrl() : null,
                        isImageType(operatorQuoteInfo != null ? operatorQuoteInfo.getContentType() : null),
                        operatorAvatarUrl,
                        rco.getChangeType(),
                        operatorId,
                        operatorMsg,
                        operatorIsReadyForUpload,
                        operatorCanBeReplied
                );
                break;

            // Same info mapping as for new updates.
            case INFO:
                final Message.Id infoId = rco.getMessage().getClientSideId();
                final Message infoMsg = rco.getMessage();
                final Message.Id infoOldId = rco.getOldMessage() != null ? rco.getOldMessage()
                        .getClientSideId() : null;
                final String infoText = rco.getMessage().getText();
                final long infoTime = rco.getMessage().getTime();
                final boolean infoIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean infoCanBeReplied = rco.getMessage().canBeReplied();
                Objects.requireNonNull(infoText);
                Objects.requireNonNull(infoId);
                item = new MessageItem.InfoItemModel(
                        infoOldId,
                        infoText,
                        DateUtils.format(new Date(infoTime), "HH:mm"),
                        rco.getChangeType(),
                        infoId,
                        infoMsg,
                        infoIsReadyForUpload,
                        infoCanBeReplied
                );
                break;

            // Unsupported types end the history batch too; the KotlinNothingValueException line is
            // never reached.
            default:
                throwUnsupportedType(rco.getMessage());
                throw new KotlinNothingValueException();
        }
        return item;
    }

    /**
     * Создаем измененный MessageItem
     */
    private MessageItem createChangedItem(final MessageUpdate rco) {
        final MessageItem item;
        // For a changed update the type and all content come from the old message, not the current
        // one; an update with no old message is rejected by the next check.
        final Message.Type type = rco.getOldMessage() != null ? rco.getOldMessage().getType() : null;
        // On this path the error text names the old message's type.
        if (type == null) throwUnsupportedType(rco.getOldMessage());
        switch (type) {
            // Contact requests share the operator branch here as well.
            case OPERATOR:
            case CONTACT_REQUEST:
                final Message.Id operatorId = rco.getOldMessage().getClientSideId();
                final Message operatorOldMsg = rco.getOldMessage();
                final String operatorText = rco.getOldMessage().getText();
                final String operatorName = rco.getOldMessage().getSenderName();
                final long operatorTime = rco.getOldMessage().getTime();
                final String operatorAvatarUrl = rco.getOldMessage().getSenderAvatarUrl();
                final boolean operatorIsReadyForUpload = rco.getOldMessage().canBeEdited();
                final boolean operatorCanBeReplied = rco.getOldMessage().canBeReplied();
                final Message.Quote operatorQuote = rco.getOldMessage().getQuote();
                final Message.FileInfo operatorQuoteInfo = operatorQuote != null ? operatorQuote
                        .getMessageAttachment() : null;
                Objects.requireNonNull(operatorText);
                Objects.requireNonNull(operatorName);
                Objects.requireNonNull(operatorId);
                // The first argument is always null for changed items, because the old message
                // itself is the source, so there is no separate previous id to pass.
                item = new MessageItem.OperatorItemModel(
                        null,
                        operatorText,
                        operatorName,
                        DateUtils.format(new Date(operatorTime), "HH:mm"),
                        operatorQuote != null ? quoteText(operatorQuote) : null,
                        operatorQuote != null ? operatorQuote.getSenderName() : null,
                        operatorQuoteInfo != null ? operatorQuoteInfo.getUrl() : null,
                        isImageType(operatorQuoteInfo != null ? operatorQuoteInfo.getContentType() : null),
                        operatorAvatarUrl,
                        rco.getChangeType(),
                        operatorId,
                        operatorOldMsg,
                        operatorIsReadyForUpload,
                        operatorCanBeReplied
                );
                break;

            case INFO:
                final Message.Id infoId = rco.getOldMessage().getClientSideId();
                final Message infoOldMsg = rco.getOldMessage();
                final String infoText = rco.getOldMessage().getText();
                final long infoTime = rco.getOldMessage().getTime();
                final boolean infoIsReadyForUpload = rco.getOldMessage().canBeEdited();
                final boolean infoCanBeReplied = rco.getOldMessage().canBeReplied();
                Objects.requireNonNull(infoText);
                Objects.requireNonNull(infoId);
                item = new MessageItem.InfoItemModel(
                        null,
                        infoText,
                        DateUtils.format(new Date(infoTime), "HH:mm"),
                        rco.getChangeType(),
                        infoId,
                        infoOldMsg,
                        infoIsReadyForUpload,
                        infoCanBeReplied
                );
                break;

            // The send status is taken from the old message, so a changed visitor file shows the
            // state that message had.
            case FILE_FROM_VISITOR:
                final Message.Id fileFromVisitorId = rco.getOldMessage().getClientSideId();
                final Message fileFromVisitorOldMsg = rco.getOldMessage();
                final long fileFromVisitorTime = rco.getOldMessage().getTime();
                final Message.Attachment fileFromVisitorAttach = rco.getOldMessage().getAttachment();
                final Message.FileInfo fileFromVisitorInfo = fileFromVisitorAttach != null ? fileFromVisitorAttach
                        .getFileInfo() : null;
                final boolean fileFromVisitorIsReadyForUpload = rco.getOldMessage().canBeEdited();
                final boolean fileFromVisitorCanBeReplied = rco.getOldMessage().canBeReplied();
                final SendStatus fileFromVisitorSendStatus = resolveSendStatus(rco.getOldMessage());
                Objects.requireNonNull(fileFromVisitorId);
                // Same constructor as the new and history paths, but with a null previous id and
                // the old message in the message slot.
                item = new MessageItem.FileFromVisitorItemModel(
                        null,
                        DateUtils.format(new Date(fileFromVisitorTime), "HH:mm"),
                        fileFromVisitorInfo != null ? fileFromVisitorInfo.getFileName() : null,
                        fileFromVisitorInfo != null ? fileFromVisitorInfo.getSize() : null,
                        fileFromVisitorInfo != null ? fileFromVisitorInfo.getUrl() : null,
                        isImageType(fileFromVisitorInfo != null ? fileFromVisitorInfo.getContentType() : null),
                        fileFromVisitorSendStatus,
                        rco.getChangeType(),
                        fileFromVisitorId,
                        fileFromVisitorOldMsg,
                        fileFromVisitorIsReadyForUpload,
                        fileFromVisitorCanBeReplied
                );
                break;

            case FILE_FROM_OPERATOR:
                final Message.Id fileFromOperatorId = rco.getOldMessage().getClientSideId();
                final Message fileFromOperatorOldMsg = rco.getOldMessage();
                final long fileFromOperatorTime = rco.getOldMessage().getTime();
                final String fileFromOperatorName = rco.getOldMessage().getSenderName();
                final Message.Attachment fileFromOperatorAttach = rco.getOldMessage().getAttachment();
                final Message.FileInfo operFileInfo = fileFromOperatorAttach != null ? fileFromOperatorAttach
                        .getFileInfo() : null;
                final String operAvatarUrl = rco.getOldMessage().getSenderAvatarUrl();
                final boolean fileFromOperatorIsReadyForUpload = rco.getOldMessage().canBeEdited();
                final boolean fileFromOperatorCanBeReplied = rco.getOldMessage().canBeReplied();
                Objects.requireNonNull(fileFromOperatorName);
                Objects.requireNonNull(fileFromOperatorId);
                item = new MessageItem.FileFromOperatorItemModel(
                        null,
                        DateUtils.format(new Date(fileFromOperatorTime), "HH:mm"),
                        fileFromOperatorName,
                        operFileInfo != null ? operFileInfo.getFileName() : null,
                        operFileInfo != null ? operFileInfo.getSize() : null,
                        operFileInfo != null ? operFileInfo.getUrl() : null,
                        isImageType(operFileInfo != null ? operFileInfo.getContentType() : null),
                        operAvatarUrl,
                        rco.getChangeType(),
                        fileFromOperatorId,
                        fileFromOperatorOldMsg,
                        fileFromOperatorIsReadyForUpload,
                        fileFromOperatorCanBeReplied
                );
                break;

            case VISITOR:
                final Message.Id visitorId = rco.getOldMessage().getClientSideId();
                final Message visitorOldMsg = rco.getOldMessage();
                final String visitorText = rco.getOldMessage().getText();
                final long visitorTime = rco.getOldMessage().getTime();
                final boolean visitorIsReadyForUpload = rco.getOldMessage().canBeEdited();
                final boolean visitorCanBeReplied = rco.getOldMessage().canBeReplied();
                final Message.Quote visitorQuote = rco.getOldMessage().getQuote();
                final Message.FileInfo visitorQuoteInfo = visitorQuote != null ? visitorQuote
                        .getMessageAttachment() : null;
                final SendStatus sendStatus = resolveSendStatus(rco.getOldMessage());
                Objects.requireNonNull(visitorText);
                Objects.requireNonNull(visitorId);
                item = new MessageItem.VisitorItemModel(
                        null,
                        visitorText,
                        DateUtils.format(new Date(visitorTime), "HH:mm"),
                        visitorQuote != null ? quoteText(visitorQuote) : null,
                        visitorQuote != null ? visitorQuote.getSenderName() : null,
                        visitorQuoteInfo != null ? visitorQuoteInfo.getUrl() : null,
                        isImageType(visitorQuoteInfo != null ? visitorQuoteInfo.getContentType() : null),
                        sendStatus,
                        rco.getChangeType(),
                        visitorId,
                        visitorOldMsg,
                        visitorIsReadyForUpload,
                        visitorCanBeReplied
                );
                break;

            default:
                throwUnsupportedType(rco.getOldMessage());
                throw new KotlinNothingValueException();
        }
        return item;
    }

    /**
     * Создаем удаленный MessageItem
     */
    private MessageItem createRemovedItem(final MessageUpdate rco) {
        final MessageItem item;
        // Removed items read the current message only for the id, the two flags and, for visitor
        // items, the send status; no text, time or attachment is read.
        final Message.Type type = rco.getMessage() != null ? rco.getMessage().getType() : null;
        if (type == null) throwUnsupportedType(rco.getMessage());
        switch (type) {
            case OPERATOR:
            case CONTACT_REQUEST:
                final Message.Id operatorId = rco.getMessage().getClientSideId();
                // Display strings come from StringUtils.empty rather than from the message, so a
                // removed item carries no visible content.
                final String operatorText = StringUtils.empty(StringCompanionObject.INSTANCE);
                final String operatorName = StringUtils.empty(StringCompanionObject.INSTANCE);
                final String operatorDate = StringUtils.empty(StringCompanionObject.INSTANCE);
                final boolean operatorIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean operatorCanBeReplied = rco.getMessage().canBeReplied();
                Objects.requireNonNull(operatorId);
                // Quote fields are null, the image flag is false and the avatar is null; only id,
                // message, flags and change type carry data from the update.
                item = new MessageItem.OperatorItemModel(
                        null,
                        operatorText,
                        operatorName,
                        operatorDate,
                        null,
                        null,
                        null,
                        false,
                        null,
                        rco.getChangeType(),
                        operatorId,
                        rco.getMessage(),
                        operatorIsReadyForUpload,
                        operatorCanBeReplied
                );
                break;

            case INFO:
                final Message.Id infoId = rco.getMessage().getClientSideId();
                final String infoText = StringUtils.empty(StringCompanionObject.INSTANCE);
                final String infoDate = StringUtils.empty(StringCompanionObject.INSTANCE);
                final boolean infoIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean infoCanBeReplied = rco.getMessage().canBeReplied();
                Objects.requireNonNull(infoId);
                item = new MessageItem.InfoItemModel(
                        null,
                        infoText,
                        infoDate,
                        rco.getChangeType(),
                        infoId,
                        rco.getMessage(),
                        infoIsReadyForUpload,
                        infoCanBeReplied
                );
                break;

            case VISITOR:
                final Message.Id visitorId = rco.getMessage().getClientSideId();
                final String visitorText = StringUtils.empty(StringCompanionObject.INSTANCE);
                final String visitorDate = StringUtils.empty(StringCompanionObject.INSTANCE);
                final boolean visitorIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean visitorCanBeReplied = rco.getMessage().canBeReplied();
                final SendStatus sendStatus = resolveSendStatus(rco.getMessage());
                Objects.requireNonNull(visitorId);
                // No text requirement here, unlike the other paths: a removed visitor message with
                // null text still maps.
                item = new MessageItem.VisitorItemModel(
                        null,
                        visitorText,
                        visitorDate,
                        null,
                        null,
                        null,
                        false,
                        sendStatus,
                        rco.getChangeType(),
                        visitorId,
                        rco.getMessage(),
                        visitorIsReadyForUpload,
                        visitorCanBeReplied
                );
                break;

            // File name and URL use the placeholder string, while size is null, since size is not
            // a string.
            case FILE_FROM_VISITOR:
                final Message.Id fileFromVisitorId = rco.getMessage().getClientSideId();
                final String fileFromVisitorDate = StringUtils.empty(StringCompanionObject.INSTANCE);
                final String fileFromVisitorFilename = StringUtils.empty(StringCompanionObject.INSTANCE);
                final String fileFromVisitorUrl = StringUtils.empty(StringCompanionObject.INSTANCE);
                final boolean fileFromVisitorIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean fileFromVisitorCanBeReplied = rco.getMessage().canBeReplied();
                final SendStatus fileFromVisitorSendStatus = resolveSendStatus(rco.getMessage());
                Objects.requireNonNull(fileFromVisitorId);
                item = new MessageItem.FileFromVisitorItemModel(
                        null,
                        fileFromVisitorDate,
                        fileFromVisitorFilename,
                        null,
                        fileFromVisitorUrl,
                        false,
                        fileFromVisitorSendStatus,
                        rco.getChangeType(),
                        fileFromVisitorId,
                        rco.getMessage(),
                        fileFromVisitorIsReadyForUpload,
                        fileFromVisitorCanBeReplied
                );
                break;

            case FILE_FROM_OPERATOR:
                final Message.Id fileFromOperatorId = rco.getMessage().getClientSideId();
                final String fileFromOperatorDate = StringUtils.empty(StringCompanionObject.INSTANCE);
                final String fileFromOperatorName = StringUtils.empty(StringCompanionObject.INSTANCE);
                final String fileFromOperatorFileName = StringUtils.empty(StringCompanionObject.INSTANCE);
                final String fileFromOperatorFileUrl = StringUtils.empty(StringCompanionObject.INSTANCE);
                final boolean fileFromOperatorIsReadyForUpload = rco.getMessage().canBeEdited();
                final boolean fileFromOperatorCanBeReplied = rco.getMessage().canBeReplied();
                Objects.requireNonNull(fileFromOperatorId);
                // The operator file item gets placeholders for date, sender name, file name and
                // URL, a null size and a null avatar.
                item = new MessageItem.FileFromOperatorItemModel(
                        null,
                        fileFromOperatorDate,
                        fileFromOperatorName,
                        fileFromOperatorFileName,
                        null,
                        fileFromOperatorFileUrl,
                        false,
                        null,
                        rco.getChangeType(),
                        fileFromOperatorId,
                        rco.getMessage(),
                        fileFromOperatorIsReadyForUpload,
                        fileFromOperatorCanBeReplied
                );
                break;

            // Removed updates with an unsupported type also stop the batch.
            default:
                throwUnsupportedType(rco.getMessage());
                throw new KotlinNothingValueException();
        }
        return item;
    }

    /**
     * Тип полученного сообщения неизвестен или не поддерживается
     */
    private Void throwUnsupportedType(final Message message) {
        // Both a null message and a message with a null type lead to a null type name here.
        final String type = message != null && message.getType() != null ? message.getType()
                .name() : null;
        // With no type name, the text has an empty gap where the type would be, so the error still
        // reads as one sentence.
        final String typePart = type != null ? type : "";
        final String errorText = "Переданный тип сообщения " + typePart + " не поддерживается";
        // The method always throws; the Void return type lets callers write it in expression
        // positions, but no value is ever returned.
        throw new IllegalStateException(errorText.toString());
    }

    /**
     * удаляет json из файла-ответа на сообщение
     */
    private String quoteText(final Message.Quote quote) {
        // Only quotes of file messages are parsed; any other quoted type, including a null type,
        // returns the quoted text unchanged.
        if (CollectionsKt.contains(SetsKt.setOf(new Message.Type[]{Message.Type
                .FILE_FROM_VISITOR, Message.Type.FILE_FROM_OPERATOR}), quote.getMessageType())) {
            try {
                // A null quoted text becomes an empty string here, which fails to parse as JSON
                // and so falls through to returning the null text below.
                final JSONObject jsonObject = new JSONObject(quote.getMessageText() != null ? quote
                        .getMessageText() : "");
                // Worked case: a quoted text {"filename":"a.pdf","size":10} returns "a.pdf". A
                // text that is not a JSON object, or an object without a "filename" key, throws
                // JSONException and is caught.
                return jsonObject.get("filename").toString();
            } catch (final JSONException ignored) {
            }
        }
        // Fallback for non-file quotes and for file quotes whose text could not be read as JSON
        // with a file name.
        return quote.getMessageText();
    }

    /**
     * чтобы понять, является ли вложение изображением (определяем по content type вложения)
     */
    private boolean isImageType(final String contentType) {
        // Takes the part of the content type before the first slash: "image/png" gives "image",
        // "application/pdf" gives "application", and "image" with no slash gives "image" itself.
        final String mediaType =
                contentType != null ? (String) CollectionsKt.first(StringsKt
                        .split(contentType, new String[]{"/"}, false, 0)) : null;
        // The comparison is exact and case-sensitive, so "Image/png" or an empty string gives
        // false, and a null content type gives false as well.
        return Intrinsics.areEqual(mediaType, "image");
    }

    /**
     * определяет статус отправки сообщения
     */
    private SendStatus resolveSendStatus(final Message message) {
        // Checked in order: SENDING wins over everything else; otherwise a message read by the
        // operator shows DELIVERED and any other message shows SENT. The message must not be null,
        // since its methods are called directly.
        return (message.getSendStatus() == Message.SendStatus.SENDING) ? SendStatus.SENDING
                : (message.isReadByOperator() ? SendStatus.DELIVERED : SendStatus.SENT);
    }

    @Override
    public List<MessageItem> map(final List<MessageUpdate> from) {
        final List<MessageUpdate> rcoList = from;
        // The list is presized to the input size when the input is a Collection, or to 10
        // otherwise; it grows as needed either way.
        final List<MessageItem> messageList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) rcoList, 10));
        for (final Object item1 : rcoList) {
            final MessageUpdate item = (MessageUpdate) item1;
            final MessageItem output;
            // The change type picks the builder; a null change type makes this switch throw
            // NullPointerException, and an unknown value reaches the default branch.
            switch (item.getChangeType()) {
                // History and new updates build items from the current message.
                case HISTORY:
                    output = createHistoryItem(item);
                    break;
                case NEW:
                    output = createNewItem(item);
                    break;
                case REMOVE:
                    output = createRemovedItem(item);
                    break;
                // Changed updates build items from the previous message kept in the update.
                case CHANGE:
                    output = createChangedItem(item);
                    break;
                default:
                    // An unsupported change type aborts the whole batch, so no partial list is
                    // returned.
                    throw new IllegalStateException("Переданное состояние сообщения "
                            + item.getChangeType() + " не поддерживается");
            }
            // Exactly one item is added per update, so output index i always matches input index
            // i.
            messageList.add(output);
        }
        return messageList;
    }

}
