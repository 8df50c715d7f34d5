package api.response;

public final class CardsResponse {
    public static final class CardResponse {
    }
}
