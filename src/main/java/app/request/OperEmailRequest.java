/*
 * Email request about operations of one account. The constructor null-checks accountId and both
 * lists, stores all four values, and builds an OperEmailData body from the same values, read
 * through getBody. A second constructor fills in a default for externalAccount and then delegates.
 * equals, hashCode and toString use the four stored values, and the Gson SerializedName
 * annotations give those fields their JSON names.
 */
package app.request;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OperEmailRequest implements ApiRequest {
    @SerializedName("accountId")
    private final String accountId;
    private final OperEmailData body;
    @SerializedName("emails")
    private final List<String> emails;
    @SerializedName("externalAccount")
    private final boolean externalAccount;
    @SerializedName("operationsHashes")
    private final List<String> operationsHashes;

    public OperEmailRequest(String accountId, boolean externalAccount, List<String> operationsHashes, List<String> emails) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(operationsHashes, "operationsHashes");
        Intrinsics.checkNotNullParameter(emails, "emails");
        this.accountId = accountId;
        this.externalAccount = externalAccount;
        this.operationsHashes = operationsHashes;
        this.emails = emails;
        this.body = new OperEmailData(accountId, externalAccount, operationsHashes, emails);
    }

    // Default-arguments constructor: bit 2 of the mask means externalAccount was omitted (defaults to false).
    public OperEmailRequest(String accountId, boolean externalAccount, List<String> operationsHashes, List<String> emails, int mask, DefaultConstructorMarker marker) {
        // Only bit 2 is read: mask 2 forces false whatever externalAccount holds, and mask 0 keeps
        // it. The marker is never read, and null list arguments still fail the primary
        // constructor's checks.
        this(accountId, (mask & 2) != 0 ? false : externalAccount, operationsHashes, emails);
    }

    public final OperEmailData getBody() {
        return this.body;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OperEmailRequest)) {
            return false;
        }
        OperEmailRequest other = (OperEmailRequest) o;
        if (!Intrinsics.areEqual(accountId, other.accountId)) {
            return false;
        }
        if (externalAccount != other.externalAccount) {
            return false;
        }
        if (!Intrinsics.areEqual(operationsHashes, other.operationsHashes)) {
            return false;
        }
        if (!Intrinsics.areEqual(emails, other.emails)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode adds 1231 for true and 1237 for false at the second step. The lists use
        // element-wise List hashing, so equal contents hash alike.
        return ((accountId.hashCode() * 31 + Boolean.hashCode(externalAccount)) * 31 + operationsHashes.hashCode()) * 31
                + emails.hashCode();
    }

    @Override
    public String toString() {
        return "OperEmailRequest(accountId=" + accountId + ", externalAccount=" + externalAccount
                + ", operationsHashes=" + operationsHashes + ", emails=" + emails + ")";
    }
}
