package app.request;

public final class CorporateCardRequest implements ApiRequest {
    private final String cardId;

    public CorporateCardRequest(String cardId) {
        this.cardId = cardId;
    }

    public String getCardId() {
        return cardId;
    }
}
