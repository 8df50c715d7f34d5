/*
 * Adds no members to BaseApi, so implementers satisfy BaseApi alone.
 */
package app.data.api;

import core.BaseApi;

public interface SyncApi extends BaseApi {

}
