/*
 * Adds no members to BaseApi, so the interface carries BaseApi's contract alone.
 */
package app.data.api;

import core.BaseApi;

public interface ConfigApi extends BaseApi {
}
