package app.tariff;

/**
 * Handed out by di.AppComponent.tariffComponent(); no screen reaches it yet.
 */
public interface TariffComponent {
}
