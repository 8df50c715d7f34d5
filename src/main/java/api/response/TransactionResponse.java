/*
 * Pairs a request id and a command name with a map of named result values of any type. Equality,
 * hashing and the text form cover all three fields in that order.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import java.util.HashMap;

public final class TransactionResponse {
    private String commandName;
    private String requestId;
    /**
     * Values are untyped Objects, so readers must cast each entry to the type they expect.
     */
    private HashMap<String, Object> results;

    public final String getCommandName() {
        return this.commandName;
    }

    public final HashMap<String, Object> getResults() {
        return this.results;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TransactionResponse)) {
            return false;
        }
        final TransactionResponse other = (TransactionResponse)o;
        if (!Intrinsics.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commandName, other.commandName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.results, other.results)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // All three fields must be non-null. The hash is (requestId*31 + commandName)*31 +
        // results, where the map hash sums its entries and so does not depend on insertion order.
        return (((this.requestId.hashCode()*31)+this.commandName.hashCode())*31)+this.results.hashCode();
    }

    @Override
    public String toString() {
        return "TransactionResponse(requestId=" + this.requestId + ", commandName=" + this.commandName + ", results=" + this.results + ")";
    }
}
