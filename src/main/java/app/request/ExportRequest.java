package app.request;

public final class ExportRequest implements ApiRequest {
    private String thesaurusCode;
    private String format;
    private boolean includeHeaders;
    private String language;
    private String docType;
    private String docId;
    private String exportType;
    private String locale;
    private boolean print;

    public ExportRequest(String p0, String p1, String p2, boolean p3, String p4) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
    }

    public String getThesaurusCode() {
        return thesaurusCode;
    }

    public String getFormat() {
        return format;
    }

    public boolean isIncludeHeaders() {
        return includeHeaders;
    }

    public String getLanguage() {
        return language;
    }

    public String getDocType() {
        return docType;
    }

    public String getDocId() {
        return docId;
    }

    public String getExportType() {
        return exportType;
    }

    public String getLocale() {
        return locale;
    }

    public boolean isPrint() {
        return print;
    }
}
