/*
 * Declares no members of its own and inherits everything from BaseApi.
 */
package app.data.api;

import core.BaseApi;

public interface TransactionFilterInteractor extends BaseApi {
}
