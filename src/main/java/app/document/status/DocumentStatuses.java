package app.document.status;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Payer-status codes (the payment's STATUS field) under which the payer pays for another person: the postal
 * organisation (03), an organisation withholding from a debtor's earnings (19) and a credit organisation paying
 * for an individual (20). With these the payer name is the one entered, not the one built from the client.
 */
public final class DocumentStatuses {
    public static final DocumentStatuses INSTANCE = new DocumentStatuses();
    private final List<String> allowedStatuses = Collections.unmodifiableList(Arrays.asList("03", "19", "20"));

    private DocumentStatuses() {
    }

    public final List<String> getAllowedStatuses() {
        return this.allowedStatuses;
    }
}
