package app.merchantsettings;

/**
 * Handed out by di.AppComponent.merchantSettingsComponentBuilder(); no screen reaches it yet.
 */
public interface MerchantSettingsComponent {

    interface Builder {
    }
}
