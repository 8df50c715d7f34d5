package app.data.api;

import app.core.BaseApi;

/**
 * Declares no members of its own; everything it offers comes from BaseApi.
 */
public interface ModuleApi extends BaseApi {
}
