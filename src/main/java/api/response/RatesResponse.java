package api.response;

public final class RatesResponse {
    public static final class RateItem {
    }
}
