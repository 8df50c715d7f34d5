package app.request;

public final class PdfDocumentRequest implements ApiRequest {
    private String beginDate;
    private String endDate;
    private boolean grouped;
    private String cardId;

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean isGrouped() {
        return grouped;
    }

    public String getCardId() {
        return cardId;
    }
}
