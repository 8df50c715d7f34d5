package app.request;

public final class DocumentByIdRequest implements ApiRequest {
    private String docType;
    private String docId;

    public DocumentByIdRequest(String docType, String docId) {
        this.docType = docType;
        this.docId = docId;
    }
}
