package app.model;

import api.ProfileServiceContract;
import api.ProductListAltApi;
import api.TimestampQuery;

/**
 * Profile, timestamp and product list return their matching api types.
 */
public interface BufferSource {
    ProfileServiceContract getProfile();

    TimestampQuery getTimestamp();

    ProductListAltApi getProductList();
}
