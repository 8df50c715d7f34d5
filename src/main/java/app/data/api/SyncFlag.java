/*
 * Exposes one synchronous boolean flag, which is read directly without Rx.
 */
package app.data.api;

import core.BaseApi;

public interface SyncFlag extends BaseApi {
    boolean isActive();
}
