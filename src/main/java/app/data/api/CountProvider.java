/*
 * Declares one Single Integer count and, unlike the other interfaces here, does not extend
 * BaseApi.
 */
package app.data.api;

import io.reactivex.Single;


public interface CountProvider {
    Single<Integer> getCount();
}
