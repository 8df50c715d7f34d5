/*
 * Copies NUM_DOC and DATE_DOC from the new document details into the captured payload and returns
 * that same map. A key absent from the details is stored as null.
 */
package app.documents;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DocFieldsFiller extends Lambda<Map<String, Object>> implements Function1<Map<String, String>, Map<String, Object>> {
    final Map<String, Object> content;

    DocFieldsFiller(Map<String, Object> content) {
        super(1);
        this.content = content;
    }

    @Override
    public Map<String, Object> invoke(Map<String, String> newDocContent) {
        content.put("NUM_DOC", newDocContent.get("NUM_DOC"));
        content.put("DATE_DOC", newDocContent.get("DATE_DOC"));
        return content;
    }
}
