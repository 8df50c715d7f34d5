package app.synevex;

/**
 * Handed out by di.AppComponent.currencyControlComponentBuilder(); no screen reaches it yet.
 */
public interface CurrencyControlComponent {

    interface Builder {
    }
}
