package app.request;

import app.request.DocListRequestBody;

public final class DocListRequest2 implements ApiRequest {
    private String docType;
    private String filter;
    private String type;
    private DocListRequestBody body;

    public DocListRequest2(String templateId, DocListRequestBody body) {
        this.templateId = templateId;
        this.body = body;
    }

    public String getDocType() {
        return docType;
    }

    public String getFilter() {
        return filter;
    }

    public String getType() {
        return type;
    }

    public DocListRequestBody getBody() {
        return body;
    }
}
