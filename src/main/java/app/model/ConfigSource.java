/*
 * Pairs a FeedQuery getter with a ForgetCommand getter, without default aliases.
 */
package app.model;

import api.ForgetCommand;
import api.FeedQuery;

public interface ConfigSource {
    FeedQuery getConfig();

    ForgetCommand getOptions();
}
