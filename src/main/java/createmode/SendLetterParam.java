package createmode;

import java.util.Objects;

import letter.LetterRecipientModel;

/**
 * The letter form as it is saved: the edited letter's id (null for a new one), the recipient and its mailbox, body,
 * subject, the client account and whether the user chose that account.
 */
public final class SendLetterParam {
    private final String docId;
    private final LetterRecipientModel recipient;
    private final String body;
    private final String subject;
    private final String account;
    private final boolean selectedByUser;
    private final String mailboxId;

    public SendLetterParam(String docId, LetterRecipientModel recipient, String body, String subject, String account,
                           boolean selectedByUser, String mailboxId) {
        this.docId = docId;
        this.recipient = recipient;
        this.body = body;
        this.subject = subject;
        this.account = account;
        this.selectedByUser = selectedByUser;
        this.mailboxId = mailboxId;
    }

    public String getDocId() { return docId; }
    public LetterRecipientModel getRecipient() { return recipient; }
    public String getBody() { return body; }
    public String getSubject() { return subject; }
    public String getAccount() { return account; }
    public boolean isSelectedByUser() { return selectedByUser; }
    public String getMailboxId() { return mailboxId; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SendLetterParam)) return false;
        SendLetterParam p = (SendLetterParam) o;
        return selectedByUser == p.selectedByUser && Objects.equals(docId, p.docId)
                && Objects.equals(recipient, p.recipient) && Objects.equals(body, p.body)
                && Objects.equals(subject, p.subject) && Objects.equals(account, p.account)
                && Objects.equals(mailboxId, p.mailboxId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(docId, recipient, body, subject, account, selectedByUser, mailboxId);
    }
}
