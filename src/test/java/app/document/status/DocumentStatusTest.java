package app.document.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The status numbers the bank sends, and which actions each status allows. */
public class DocumentStatusTest {

    @Test
    public void readsStatusNumbers() {
        assertSame(DocumentStatus.Executed.INSTANCE, DocumentStatus.fromId(5));
        assertSame(DocumentStatus.Unknown.INSTANCE, DocumentStatus.fromId(999));
        DocumentStatus onSign = DocumentStatus.Companion.fromId$default(DocumentStatus.Companion, 2, null, 2, "1", "3", 2, null);
        assertEquals("3", ((DocumentStatus.OnSign) onSign).getRequiredSignsCount());
        assertSame(DocumentStatus.Rejected.INSTANCE,
                DocumentStatus.Companion.fromValue(DocumentStatus.COMPANION, " 6", null, null, null, null, 30, null));
        assertSame(DocumentStatus.Unknown.INSTANCE,
                DocumentStatus.Companion.fromValue(DocumentStatus.COMPANION, "sent", null, null, null, null, 30, null));
    }

    @Test
    public void actionsFollowTheStatus() {
        DocumentStatus.Companion rules = DocumentStatus.COMPANION;
        // A new document may be edited, signed, deleted and copied, but not recalled or paid.
        assertTrue(rules.isEditable(DocumentStatus.New.INSTANCE));
        assertTrue(rules.canBeSigned(DocumentStatus.New.INSTANCE));
        assertTrue(rules.isDeleteAllowed(DocumentStatus.New.INSTANCE));
        assertFalse(rules.isRecallable(DocumentStatus.New.INSTANCE));
        // Once signed by all it may no longer be signed or edited, but it may be recalled.
        DocumentStatus ready = new DocumentStatus.Ready(null);
        assertFalse(rules.canBeSigned(ready));
        assertFalse(rules.isEditable(ready));
        assertTrue(rules.isRecallable(ready));
        // The bank has finished with an executed one: only copying is left.
        assertTrue(rules.isClosed(DocumentStatus.Executed.INSTANCE));
        assertFalse(rules.isDeleteAllowed(DocumentStatus.Executed.INSTANCE));
        assertTrue(rules.isCopyAllowed(DocumentStatus.Executed.INSTANCE));
        assertFalse(rules.isCopyAllowed(DocumentStatus.Unknown.INSTANCE));
        // A rejected one may be deleted; an accepted claim may be paid.
        assertTrue(rules.isDeleteAllowed(DocumentStatus.Rejected.INSTANCE));
        assertTrue(rules.isPayable(DocumentStatus.Accepted.INSTANCE));
        assertFalse(rules.isPayable(DocumentStatus.ForAcceptance.INSTANCE));
    }
}
