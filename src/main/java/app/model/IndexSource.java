package app.model;

import api.SettingsMapQuery;
import api.TitleListQuery;

/**
 * Settings map and title list return their matching api query types.
 */
public interface IndexSource {
    SettingsMapQuery getExpirationTimeDs();

    TitleListQuery getSendConfirmationDs();

    // The names the repositories ask for these data sources by.
    default TitleListQuery getChannelConfirmationDs() {
        return getSendConfirmationDs();
    }

    default SettingsMapQuery getEmailConfirmExpirationTimeDs() {
        return getExpirationTimeDs();
    }
}
