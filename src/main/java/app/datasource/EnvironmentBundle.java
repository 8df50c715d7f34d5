/*
 * Holds the shortClientInfoDs, environmentInfoDs and loadFileForAppUpdateDs sources in final
 * fields and returns each one unchanged through the BufferSource getters.
 */
package app.datasource;

import api.ProductListAltApi;
import api.ProfileServiceContract;
import api.TimestampQuery;
import app.model.BufferSource;

public final class EnvironmentBundle implements BufferSource {

    private final ProductListAltApi shortClientInfoDs;
    private final ProfileServiceContract environmentInfoDs;
    private final TimestampQuery loadFileForAppUpdateDs;

    /**
     * Arguments are stored in parameter order; EnvironmentBundleFactory.newInstance passes them as
     * ProductListAltApi, then ProfileServiceContract, then TimestampQuery.
     */
    public EnvironmentBundle(ProductListAltApi shortClientInfoDs,
                             ProfileServiceContract environmentInfoDs,
                             TimestampQuery loadFileForAppUpdateDs) {
        this.shortClientInfoDs = shortClientInfoDs;
        this.environmentInfoDs = environmentInfoDs;
        this.loadFileForAppUpdateDs = loadFileForAppUpdateDs;
    }

    /**
     * Getters run in a different order from the constructor, so match them to fields by name.
     */
    @Override
    public ProfileServiceContract getEnvironmentInfoDs() {
        return this.environmentInfoDs;
    }

    @Override
    public TimestampQuery getLoadFileForAppUpdateDs() {
        return this.loadFileForAppUpdateDs;
    }

    @Override
    public ProductListAltApi getShortClientInfoDs() {
        return this.shortClientInfoDs;
    }
}
