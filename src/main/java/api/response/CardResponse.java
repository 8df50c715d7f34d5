package api.response;

public final class CardResponse {
}
