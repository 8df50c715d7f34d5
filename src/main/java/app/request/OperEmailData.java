/*
 * Immutable holder for one accountId, an externalAccount flag, a list of operation hashes and a
 * list of emails. The three reference arguments must be non-null, and the lists are kept by
 * reference, not copied.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class OperEmailData {
    private final String accountId;
    private final List<String> emails;
    private final boolean externalAccount;
    private final List<String> operationsHashes;

    public OperEmailData(String accountId, boolean externalAccount, List<String> operationsHashes, List<String> emails) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationsHashes, "operationsHashes");
        Intrinsics.checkNotNullParameter(emails, "emails");
        this.accountId = accountId;
        this.externalAccount = externalAccount;
        this.operationsHashes = operationsHashes;
        this.emails = emails;
    }
}
