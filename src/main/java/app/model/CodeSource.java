package app.model;

import api.ChannelListQuery;
import api.DisableCommand;

/**
 * Gives a ChannelListQuery through getCode and a DisableCommand through getStyle.
 */
public interface CodeSource {
    ChannelListQuery getCode();

    DisableCommand getStyle();

    // The names the repositories ask for these data sources by.
    default DisableCommand getApi() {
        return getStyle();
    }
}
