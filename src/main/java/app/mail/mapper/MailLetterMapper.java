/*
 * Converts a ClientInfo letter record into the LetterScreenModel for a letter screen. Text fields
 * are read by key from the record's field map, with empty-string defaults. Flags come from
 * comparing field values with MailFlag values, and the date is parsed from DATE_DOC. The signer
 * and attachment lists are rebuilt item by item. The mapper keeps no state, so its single instance
 * can be shared.
 */
package app.mail.mapper;

import app.document.status.ClientInfo;
import app.document.status.DocumentStatus;
import app.document.status.MailFlag;
import com.melrinia.mobile.presentation.feature.letters.info.model.LetterScreenModel;
import app.mapper3.Mapper;
import orderinfo.SignerScreenModel;
import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class MailLetterMapper implements Mapper<ClientInfo, LetterScreenModel> {

    public final static MailLetterMapper instance = new MailLetterMapper();

    private MailLetterMapper() {
    }

    @Override
    public LetterScreenModel map(ClientInfo from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.getId();
        DocumentStatus status = from.getStatus();
        String senderName = (String) from.getFields().get("SENDER");
        // Every absent text field becomes an empty string, so LetterScreenModel never gets a null for
        // these.
        if (senderName == null) senderName = "";
        String senderCode = (String) from.getFields().get("SUBJ_LETTER");
        if (senderCode == null) senderCode = "";
        String clientAccNumber = (String) from.getFields().get("CLN_ACCOUNT");
        if (clientAccNumber == null) clientAccNumber = "";
        String clientName = (String) from.getFields().get("RECIPIENT");
        if (clientName == null) clientName = "";
        String cln_CLS = (String) from.getFields().get("MAILBOX_ID");
        if (cln_CLS == null) cln_CLS = "";
        String letter_body = (String) from.getFields().get("LETTER_BODY");
        if (letter_body == null) letter_body = "";
        String format = (String) from.getFields().get("FORMAT");
        if (format == null) format = "";
        // Taken from the attachment list size rather than from a field, so it matches the
        // attachments list built below.
        int attachmentsCount = from.getAttachments().size();
        String importanceStatus = (String) from.getFields().get("IMPORTANCE");
        // An absent IMPORTANCE, or any value other than the high-importance flag, gives false.
        boolean isImportance = importanceStatus != null ? importanceStatus.equals(MailFlag.IMPORTANCE_HIGH.getValue()) : false;
        // Only the exact value 1 allows replying; 0, negatives or larger values all give false.
        boolean isCanReply = from.getCanReply() == 1;
        String readedStatus = (String) from.getFields().get("READED");
        // Same rule as importance: only a value equal to the read flag marks the letter as read.
        boolean isReaded = readedStatus != null ? readedStatus.equals(MailFlag.READED.getValue()) : false;
        // Unlike the fields above, DATE_DOC must be present: getValue throws
        // NoSuchElementException when the key is absent, while a present null value becomes the
        // text "null".
        String dateString = String.valueOf(MapsKt.getValue(from.getFields(), "DATE_DOC"));
        Date date = StringUtils.parseDate(dateString, "dd.MM.yyyy");

        Iterable signs = (Iterable) from.getSigns();
        // Pre-sized to the source size when signs is a Collection, otherwise to 10.
        Collection signCopies = new ArrayList(CollectionsKt.collectionSizeOrDefault(signs, 10));
        for (Object element : signs) {
            SignerScreenModel item = (SignerScreenModel) element;
            SignerScreenModel sign = item;
            int group = sign.getGroup();
            String owner = sign.getOwner();
            String timestamp = sign.getTimestamp();
            String keyId = sign.getKeyId();
            // A signer with no key id gets an empty string; the other values are copied as they
            // are, nulls included.
            if (keyId == null) keyId = "";
            String ownerPosition = sign.getOwnerPosition();
            int type = sign.getType();
            int principal = sign.getPrincipal();
            // The constructor order differs from the getter order above: type comes first, then
            // group, owner, timestamp, key id, principal and position.
            SignerScreenModel copy = new SignerScreenModel(type, group, owner, timestamp, keyId, principal, ownerPosition);
            signCopies.add(copy);
        }

        List<SignerScreenModel> signerItems = (List) signCopies;

        int fullSigningCount = from.getFullSigningCount();
        int count = from.getCount();
        Iterable<ClientInfo.Attachment> attachmentItems = from.getAttachments();
        Collection mailAttachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachmentItems, 10));
        for (Object element : attachmentItems) {
            ClientInfo.Attachment attachment = (ClientInfo.Attachment) element;
            mailAttachments.add(new LetterScreenModel.LetterAttachment(attachment.getId(), attachment.getName(), attachment.getSize(), attachment.getMimeType(), null, 16, null));
        }
        // Copied into a new read-only list, so the screen model does not hold the working
        // ArrayList.
        List<LetterScreenModel.LetterAttachment> attachments = CollectionsKt.toList((List) mailAttachments);

        // Arguments are positional, so this order must follow LetterScreenModel's constructor exactly;
        // several are Strings and a swap would still compile.
        return new LetterScreenModel(id, status, senderName, clientName, cln_CLS, clientAccNumber, senderCode, letter_body, attachmentsCount, isImportance, isCanReply, isReaded, date, signerItems, count, fullSigningCount, attachments, format);
    }
}
