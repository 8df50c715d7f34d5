/*
 * Wraps a list of string-to-string maps exposed through one getter, with identity-based equality.
 */
package api.response;

import java.util.List;
import java.util.Map;

public final class DocumentList {
    private List<Map<String, String>> documentList;

    public final List<Map<String, String>> getDocumentList() {
        return this.documentList;
    }
}
