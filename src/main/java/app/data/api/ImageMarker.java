/*
 * Declares no methods of its own, adding nothing to BaseApi beyond its own type name.
 */
package app.data.api;

import core.BaseApi;

public interface ImageMarker extends BaseApi {
}
