package app.rates;

/**
 * Handed out by di.AppComponent.exchangeRatesComponent(); no screen reaches it yet.
 */
public interface ExchangeRatesComponent {
}
