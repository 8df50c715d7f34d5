package app.request;

public final class ObdeDexRequest implements ApiRequest {
    private final String cardId;

    public ObdeDexRequest(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }
}
