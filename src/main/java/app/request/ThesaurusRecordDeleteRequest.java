package app.request;

public final class ThesaurusRecordDeleteRequest implements ApiRequest {
    private String thesaurusName;
    private String qrId;

    public ThesaurusRecordDeleteRequest(String thesaurusName, String qrId) {
        this.thesaurusName = thesaurusName;
        this.qrId = qrId;
    }
}
