package app.currency;

/**
 * Handed out by di.AppComponent.currencyComponentBuilder(); no screen reaches it yet.
 */
public interface CurrencyComponent {

    interface Builder {
    }
}
