package api.response;

public final class ComplexCurrencyRatesResponse {
}
