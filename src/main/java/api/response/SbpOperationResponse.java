/*
 * Wraps a page of operations: a header map of String pairs and a content list of OperationResponse
 * items. getContent exposes the whole list and getOperation reads its first item, so the same
 * fields serve both list and single-operation reads.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import java.util.Map;

public final class SbpOperationResponse {
    private List<OperationResponse> content;
    private Map<String, String> header;

    public final List<OperationResponse> getContent() {
        return this.content;
    }

    // The one operation of a page filtered by its id.
    public final OperationResponse getOperation() {
        // get(0) throws IndexOutOfBoundsException on an empty list and NullPointerException when
        // content is null, so the page must hold at least one item.
        return this.content.get(0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SbpOperationResponse)) {
            return false;
        }
        SbpOperationResponse sbpOperationResponse = (SbpOperationResponse) obj;
        if (!Intrinsics.areEqual(this.header, sbpOperationResponse.header)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, sbpOperationResponse.content)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be set for hashCode. The header hash is weighted by 31 and the content
        // hash is added, matching the header-then-content order of equals and toString.
        return this.content.hashCode() + (this.header.hashCode() * 31);
    }

    @Override
    public String toString() {
        Map<String, String> map = this.header;
        List<OperationResponse> list = this.content;
        return "SbpOperationResponse(header=" + map + ", content=" + list + ")";
    }
}
