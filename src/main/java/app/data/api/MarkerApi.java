/*
 * Adds no members to BaseApi, so the interface carries only what BaseApi declares.
 */
package app.data.api;

import core.BaseApi;

public interface MarkerApi extends BaseApi {

}
