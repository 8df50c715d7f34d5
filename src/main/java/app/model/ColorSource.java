package app.model;

import api.ServerQuery;
import api.StatementApi;

/**
 * Primary returns a ServerQuery, and secondary returns a StatementApi.
 */
public interface ColorSource {
    ServerQuery getPrimary();

    StatementApi getSecondary();

    // The names the repositories ask for these data sources by.
    default ServerQuery getExecutor() {
        return getPrimary();
    }
}
