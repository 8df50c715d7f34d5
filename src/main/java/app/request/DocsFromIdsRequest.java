/*
 * Names a document type and a list of ids as an ApiRequest with value equality over both. The list
 * is stored and returned as the same reference it arrived with.
 */
package app.request;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DocsFromIdsRequest implements ApiRequest {
    public static final int $stable = 8;
    private final List<String> ids;
    private final String type;

    public DocsFromIdsRequest(String type, List<String> ids) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(ids, "ids");
        this.type = type;
        this.ids = ids;
    }

    public final List<String> getIds() {
        return this.ids;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocsFromIdsRequest)) {
            return false;
        }
        DocsFromIdsRequest docsFromIdsRequest = (DocsFromIdsRequest) obj;
        if (!Intrinsics.areEqual(this.type, docsFromIdsRequest.type)) {
            return false;
        }
        // List equality goes element by element in order, so the same ids in another order are not
        // equal.
        if (!Intrinsics.areEqual(this.ids, docsFromIdsRequest.ids)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With type "a" (hash 97) and an empty list (hash 1) the result is 97 * 31 + 1 = 3008.
        return (this.type.hashCode() * 31) + this.ids.hashCode();
    }

    @Override
    public String toString() {
        return "DocsFromIdsRequest(type=" + this.type + ", ids=" + this.ids + ")";
    }
}
