package app.data.api;

import app.core.BaseApi;

/**
 * Adds no members beyond BaseApi; only the type itself is declared.
 */
public interface ModuleContract extends BaseApi {
}
