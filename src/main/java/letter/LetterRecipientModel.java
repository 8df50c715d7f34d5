/*
 * Immutable recipient of a letter: bank id, name and BIC, department id and name, mailbox id and
 * name, all non-null. getDisplayName builds a label from the three names, and equals, hashCode and
 * toString cover all seven fields; the department fields and the mailbox name have no getters and
 * show only in that label and these methods.
 */
package letter;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LetterRecipientModel {
    private final String bankBic;

    private final String bankId;

    private final String bankName;

    private final String departmentId;

    private final String departmentName;

    private final String mailboxId;

    private final String mailboxName;

    public LetterRecipientModel(String bankId, String bankName, String bankBic, String departmentId, String departmentName, String mailboxId, String mailboxName) {
        // A null for any of the seven arguments throws here, so the label and the hash never meet
        // a null.
        Intrinsics.checkNotNullParameter(bankId, "bankId");
        Intrinsics.checkNotNullParameter(bankName, "bankName");
        Intrinsics.checkNotNullParameter(bankBic, "bankBic");
        Intrinsics.checkNotNullParameter(departmentId, "departmentId");
        Intrinsics.checkNotNullParameter(departmentName, "departmentName");
        Intrinsics.checkNotNullParameter(mailboxId, "mailboxId");
        Intrinsics.checkNotNullParameter(mailboxName, "mailboxName");
        this.bankId = bankId;
        this.bankName = bankName;
        this.bankBic = bankBic;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.mailboxId = mailboxId;
        this.mailboxName = mailboxName;
    }

    public final String getBankBic() {
        return bankBic;
    }

    public final String getBankId() {
        return bankId;
    }

    public final String getBankName() {
        return bankName;
    }

    public final String getMailboxId() {
        return mailboxId;
    }

    // Joins the non-empty bank, department and mailbox names with ", "
    public final String getDisplayName() {
        Iterable<String> parts = CollectionsKt.listOf(bankName, departmentName, mailboxName);
        Collection<String> nonEmptyParts = new ArrayList<>();
        for (String part : parts) {
            // Only zero-length names are dropped, so a blank " " stays; bank "Bank", department ""
            // and mailbox "Inbox" give "Bank, Inbox", and three empty names give "".
            if (part.length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        // Separator ", ", no prefix or postfix, and limit -1, so nothing is truncated and "..."
        // never appears; each part passes through the identity transform.
        return CollectionsKt.joinToString(
                nonEmptyParts,
                ", ",
                "",
                "",
                -1,
                "...",
                IdentityTransform.INSTANCE);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LetterRecipientModel)) {
            return false;
        }
        LetterRecipientModel letterRecipientModel = (LetterRecipientModel) o;
        // Compares the fields in constructor order and stops at the first difference.
        if (!Intrinsics.areEqual(bankId, letterRecipientModel.bankId)) {
            return false;
        }
        if (!Intrinsics.areEqual(bankName, letterRecipientModel.bankName)) {
            return false;
        }
        if (!Intrinsics.areEqual(bankBic, letterRecipientModel.bankBic)) {
            return false;
        }
        if (!Intrinsics.areEqual(departmentId, letterRecipientModel.departmentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(departmentName, letterRecipientModel.departmentName)) {
            return false;
        }
        if (!Intrinsics.areEqual(mailboxId, letterRecipientModel.mailboxId)) {
            return false;
        }
        if (!Intrinsics.areEqual(mailboxName, letterRecipientModel.mailboxName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, multiplying by 31 at each step; int overflow
        // simply wraps.
        return (((((((((((bankId.hashCode() * 31) + bankName.hashCode()) * 31) + bankBic.hashCode()) * 31) + departmentId.hashCode()) * 31) + departmentName.hashCode()) * 31) + mailboxId.hashCode()) * 31) + mailboxName.hashCode();
    }

    @Override
    public String toString() {
        return "LetterRecipientModel(bankId=" + bankId + ", bankName=" + bankName + ", bankBic=" + bankBic + ", departmentId=" + departmentId + ", departmentName=" + departmentName + ", mailboxId=" + mailboxId + ", mailboxName=" + mailboxName + ")";
    }
}
