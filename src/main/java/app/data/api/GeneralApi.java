/*
 * Declares an empty interface whose whole contract is what it inherits from BaseApi.
 */
package app.data.api;

import core.BaseApi;

public interface GeneralApi extends BaseApi {
}
