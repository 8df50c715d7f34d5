/*
 * Declares no methods, and is a BaseApi subtype with nothing added.
 */
package app.data.api;

import core.BaseApi;

public interface ModuleApi extends BaseApi {
}
