package app.data.api;

import app.core.BaseApi;

/**
 * isActive returns a primitive boolean, so it never yields null.
 */
public interface SyncFlag extends BaseApi {
    boolean isActive();
}
