package api.response;

/**
 * The branch's currency rates (GET complexCurrencyRates): the rates list of CurrencyRatesResponse.
 */
public final class ComplexCurrencyRatesResponse extends CurrencyRatesResponse {
}
