package com.melrinia.mobile.presentation.feature.letters.info.model;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import app.document.status.DocumentStatus;
import attachment.Attachment;
import orderinfo.SignerScreenModel;

/**
 * One letter as the letter screens show it: who sent it to whom (mailbox, client account), subject and body, flags
 * (important, may be replied to, read), date, signatures and attachments. Sender, recipient and mailbox may be
 * rewritten by the screens (joined names, the chosen recipient).
 */
public final class LetterScreenModel {
    private final String id;
    private final DocumentStatus status;
    private String senderName;
    private String recipientName;
    private String mailboxId;
    private final String accountNumber;
    private final String subject;
    private final String body;
    private final int attachmentsCount;
    private final boolean important;
    private final boolean canReply;
    private final boolean read;
    private final Date date;
    private final List<SignerScreenModel> signers;
    private final int signaturesCount;
    private final int signaturesRequired;
    private final List<LetterAttachment> attachments;
    private final String format;

    public LetterScreenModel(String id, DocumentStatus status, String senderName, String recipientName, String mailboxId,
                             String accountNumber, String subject, String body, int attachmentsCount, boolean important,
                             boolean canReply, boolean read, Date date, List<SignerScreenModel> signers, int signaturesCount,
                             int signaturesRequired, List<LetterAttachment> attachments, String format) {
        this.id = id;
        this.status = status;
        this.senderName = senderName;
        this.recipientName = recipientName;
        this.mailboxId = mailboxId;
        this.accountNumber = accountNumber;
        this.subject = subject;
        this.body = body;
        this.attachmentsCount = attachmentsCount;
        this.important = important;
        this.canReply = canReply;
        this.read = read;
        this.date = date;
        this.signers = signers;
        this.signaturesCount = signaturesCount;
        this.signaturesRequired = signaturesRequired;
        this.attachments = attachments;
        this.format = format;
    }

    /** A copy; each set bit of mask (bit i = the i-th field, constructor order) keeps the model's value. */
    public static LetterScreenModel copy(LetterScreenModel m, String id, DocumentStatus status, String senderName,
                                         String recipientName, String mailboxId, String accountNumber, String subject,
                                         String body, int attachmentsCount, boolean important, boolean canReply,
                                         boolean read, Date date, List<SignerScreenModel> signers, int signaturesCount,
                                         int signaturesRequired, List<LetterAttachment> attachments, String format,
                                         int mask, Object marker) {
        return new LetterScreenModel((mask & 1) != 0 ? m.id : id, (mask & 2) != 0 ? m.status : status,
                (mask & 4) != 0 ? m.senderName : senderName, (mask & 8) != 0 ? m.recipientName : recipientName,
                (mask & 16) != 0 ? m.mailboxId : mailboxId, (mask & 32) != 0 ? m.accountNumber : accountNumber,
                (mask & 64) != 0 ? m.subject : subject, (mask & 128) != 0 ? m.body : body,
                (mask & 256) != 0 ? m.attachmentsCount : attachmentsCount, (mask & 512) != 0 ? m.important : important,
                (mask & 1024) != 0 ? m.canReply : canReply, (mask & 2048) != 0 ? m.read : read,
                (mask & 4096) != 0 ? m.date : date, (mask & 8192) != 0 ? m.signers : signers,
                (mask & 16384) != 0 ? m.signaturesCount : signaturesCount,
                (mask & 32768) != 0 ? m.signaturesRequired : signaturesRequired,
                (mask & 65536) != 0 ? m.attachments : attachments, (mask & 131072) != 0 ? m.format : format);
    }

    public static LetterScreenModel copy$default(LetterScreenModel m, String id, DocumentStatus status, String senderName,
                                                 String recipientName, String mailboxId, String accountNumber,
                                                 String subject, String body, int attachmentsCount, boolean important,
                                                 boolean canReply, boolean read, Date date,
                                                 List<SignerScreenModel> signers, int signaturesCount,
                                                 int signaturesRequired, List<LetterAttachment> attachments,
                                                 String format, int mask, Object marker) {
        return copy(m, id, status, senderName, recipientName, mailboxId, accountNumber, subject, body, attachmentsCount,
                important, canReply, read, date, signers, signaturesCount, signaturesRequired, attachments, format, mask,
                marker);
    }

    public String getId() { return id; }
    public DocumentStatus getStatus() { return status; }
    public String getSenderName() { return senderName; }
    public void setSenderName(String senderName) { this.senderName = senderName; }
    public String getRecipientName() { return recipientName; }
    public void setRecipientName(String recipientName) { this.recipientName = recipientName; }
    public String getMailboxId() { return mailboxId; }
    public void setMailboxId(String mailboxId) { this.mailboxId = mailboxId; }
    public String getAccountNumber() { return accountNumber; }
    public String getSubject() { return subject; }
    public String getBody() { return body; }
    public int getAttachmentsCount() { return attachmentsCount; }
    public boolean isImportant() { return important; }
    public boolean getCanReply() { return canReply; }
    public boolean isRead() { return read; }
    public Date getDate() { return date; }
    public List<SignerScreenModel> getSigners() { return signers; }
    public int getSignaturesCount() { return signaturesCount; }
    public int getSignaturesRequired() { return signaturesRequired; }
    public List<LetterAttachment> getAttachments() { return attachments; }
    public String getFormat() { return format; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LetterScreenModel)) return false;
        LetterScreenModel m = (LetterScreenModel) o;
        return attachmentsCount == m.attachmentsCount && important == m.important && canReply == m.canReply
                && read == m.read && signaturesCount == m.signaturesCount && signaturesRequired == m.signaturesRequired
                && Objects.equals(id, m.id) && Objects.equals(status, m.status) && Objects.equals(senderName, m.senderName)
                && Objects.equals(recipientName, m.recipientName) && Objects.equals(mailboxId, m.mailboxId)
                && Objects.equals(accountNumber, m.accountNumber) && Objects.equals(subject, m.subject)
                && Objects.equals(body, m.body) && Objects.equals(date, m.date) && Objects.equals(signers, m.signers)
                && Objects.equals(attachments, m.attachments) && Objects.equals(format, m.format);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, status, senderName, recipientName, mailboxId, accountNumber, subject, body, date, read);
    }

    /** A file attached to the letter at the bank. */
    public static final class LetterAttachment extends Attachment {
        private final long id;
        private final String name;
        private final long size;
        private final String type;
        private final String path;

        public LetterAttachment(long id, String name, long size, String type, String path) {
            this.id = id;
            this.name = name;
            this.size = size;
            this.type = type;
            this.path = path;
        }

        /** Bit 16 of mask leaves the local path out (null). */
        public LetterAttachment(long id, String name, long size, String type, String path, int mask, Object marker) {
            this(id, name, size, type, (mask & 16) != 0 ? null : path);
        }

        @Override public long getId() { return id; }
        @Override public String getName() { return name; }
        @Override public long getSize() { return size; }
        @Override public String getType() { return type; }
        public String getPath() { return path; }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LetterAttachment)) return false;
            LetterAttachment a = (LetterAttachment) o;
            return id == a.id && size == a.size && Objects.equals(name, a.name) && Objects.equals(type, a.type)
                    && Objects.equals(path, a.path);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, size, type, path);
        }
    }
}
