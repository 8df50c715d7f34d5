package app.model;

import api.ProfileServiceContract;
import api.ProductListAltApi;
import api.TimestampQuery;

/**
 * Profile, timestamp and product list return their matching api types.
 */
public interface BufferSource {
    ProfileServiceContract getEnvironmentInfoDs();

    TimestampQuery getLoadFileForAppUpdateDs();

    ProductListAltApi getShortClientInfoDs();

    // The names the repositories ask for these data sources by.
    default TimestampQuery getFileApi() {
        return getLoadFileForAppUpdateDs();
    }
}
