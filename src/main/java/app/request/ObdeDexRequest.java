package app.request;

public final class ObdeDexRequest implements ApiRequest {
    private String cardId;
    private String str;

    public ObdeDexRequest(String str) {
        this.str = str;
    }

    public String getCardId() {
        return cardId;
    }
}
