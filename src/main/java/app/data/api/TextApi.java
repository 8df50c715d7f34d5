/*
 * Declares one call that maps a string id to a Single of String.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;

public interface TextApi extends BaseApi {
    Single<String> getText(String id);
}
