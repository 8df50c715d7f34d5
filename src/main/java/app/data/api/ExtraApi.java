/*
 * Adds no members to BaseApi, so implementing it means implementing BaseApi alone.
 */
package app.data.api;

import core.BaseApi;

public interface ExtraApi extends BaseApi {

}
