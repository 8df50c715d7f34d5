package api.response;

import java.util.List;
import java.util.Map;

public final class DocumentListResponse {
    private List<Map<String, String>> documentList;

    public List<Map<String, String>> getDocumentList() {
        return documentList;
    }
}
