/*
 * Declares a single boolean query, isLinked, answered synchronously without Rx.
 */
package app.data.api;

import core.BaseApi;

public interface AccountStatus extends BaseApi {
    boolean isLinked();
}
