package app.data.api;

import app.core.BaseApi;

/**
 * Has no members; only the type itself, extending BaseApi, is declared.
 */
public interface ImageMarker extends BaseApi {
}
