/*
 * Adds no members to BaseApi, leaving only the inherited contract.
 */
package app.data.api;

import core.BaseApi;

public interface PlaceholderApi extends BaseApi {

}
