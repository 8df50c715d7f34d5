package api.response;

public final class DocumentListResponse {
    private String documentList;

    public String getDocumentList() {
        return documentList;
    }
}
