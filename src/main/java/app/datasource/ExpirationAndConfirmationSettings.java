/*
 * Holds two query sources fixed at construction and returns them through IndexSource:
 * getExpirationTimeDs gives the SettingsMapQuery and getSendConfirmationDs gives the
 * TitleListQuery.
 */
package app.datasource;

import api.SettingsMapQuery;
import api.TitleListQuery;
import app.model.IndexSource;

public final class ExpirationAndConfirmationSettings implements IndexSource {

    private final SettingsMapQuery expirationTimeDs;
    private final TitleListQuery sendConfirmationDs;

    /**
     * The first argument is the SettingsMapQuery and the second the TitleListQuery; both are
     * stored as given, with no null checks.
     */
    public ExpirationAndConfirmationSettings(SettingsMapQuery expirationTimeDs,
                                             TitleListQuery sendConfirmationDs) {
        this.expirationTimeDs = expirationTimeDs;
        this.sendConfirmationDs = sendConfirmationDs;
    }

    @Override
    public SettingsMapQuery getExpirationTimeDs() {
        return this.expirationTimeDs;
    }

    @Override
    public TitleListQuery getSendConfirmationDs() {
        return this.sendConfirmationDs;
    }
}
