/*
 * Exposes a locale read source and a locale write source through ConfigSource: getConfig yields
 * the FeedQuery and getOptions yields the ForgetCommand.
 */
package app.datasource;

import api.FeedQuery;
import api.ForgetCommand;
import app.model.ConfigSource;

public final class AppLocaleBundle implements ConfigSource {

    private final FeedQuery getAppLocaleDs;
    private final ForgetCommand setAppLocaleDs;

    public AppLocaleBundle(FeedQuery getAppLocaleDs,
                            ForgetCommand setAppLocaleDs) {
        this.getAppLocaleDs = getAppLocaleDs;
        this.setAppLocaleDs = setAppLocaleDs;
    }

    @Override
    public FeedQuery getConfig() {
        return this.getAppLocaleDs;
    }

    /**
     * Returns setAppLocaleDs, the second constructor argument.
     */
    @Override
    public ForgetCommand getOptions() {
        return this.setAppLocaleDs;
    }
}
