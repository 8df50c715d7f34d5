/*
 * Immutable value holder for the data needed to save a letter: the document id, recipient,
 * subject, body, account, a need-account flag and the mailbox id. Recipient, subject and body must
 * not be null. The constructor rejects null for those three, and equals and hashCode rely on that.
 * docId, account and mailBoxId may be null and are compared with null-aware checks. equals and
 * hashCode cover the same seven fields, so instances can serve as map keys or be compared to
 * detect unchanged input. toString prints every field, including the body.
 */
package app.document2;

import kotlin.jvm.internal.Intrinsics;
import letter.LetterRecipientModel;

public final class LetterSaveParam {

    public final String getAccount() {
        return this.account;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getDocId() {
        return this.docId;
    }

    public final String getMailBoxId() {
        return this.mailBoxId;
    }

    public final LetterRecipientModel getRecipient() {
        return this.recipient;
    }

    public final String getSubject() {
        return this.subject;
    }

    public final boolean isNeedAccount() {
        return this.isNeedAccount;
    }

    private final String docId;
    private final LetterRecipientModel recipient;
    private final String subject;
    private final String body;
    private final String account;
    private final boolean isNeedAccount;
    private final String mailBoxId;

    /**
     * Only recipient, subject and body are null-checked. The other nullable strings are stored as
     * given.
     */
    public LetterSaveParam(String docId, LetterRecipientModel recipient, String subject, String body, String account, boolean isNeedAccount, String mailBoxId) {
        Intrinsics.checkNotNullParameter(recipient, "recipient");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(body, "body");
        this.docId = docId;
        this.recipient = recipient;
        this.subject = subject;
        this.body = body;
        this.account = account;
        this.isNeedAccount = isNeedAccount;
        this.mailBoxId = mailBoxId;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order, and the first difference returns false. The
        // boolean flag is compared directly, and the nullable fields go through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof LetterSaveParam)) {
                return false;
            } else {
                LetterSaveParam param = (LetterSaveParam) other;
                if (!Intrinsics.areEqual(this.docId, param.docId)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.recipient, param.recipient)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.subject, param.subject)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.body, param.body)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.account, param.account)) {
                    return false;
                } else if (this.isNeedAccount != param.isNeedAccount) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.mailBoxId, param.mailBoxId);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the seven fields, with null strings counted as 0. For
        // example, with docId null the first term is 0, so the running value starts from
        // recipient.hashCode(). Boolean.hashCode gives 1231 for true and 1237 for false.
        return (((((((this.docId == null ? 0 : this.docId.hashCode()) * 31 + this.recipient.hashCode()) * 31
                + this.subject.hashCode()) * 31 + this.body.hashCode()) * 31
                + (this.account == null ? 0 : this.account.hashCode())) * 31
                + Boolean.hashCode(this.isNeedAccount)) * 31
                + (this.mailBoxId == null ? 0 : this.mailBoxId.hashCode()));
    }

    @Override
    public String toString() {
        return "LetterSaveParam(docId=" + this.docId + ", recipient=" + this.recipient + ", subject=" + this.subject + ", body=" + this.body + ", account=" + this.account + ", isNeedAccount=" + this.isNeedAccount + ", mailBoxId=" + this.mailBoxId + ")";
    }
}
