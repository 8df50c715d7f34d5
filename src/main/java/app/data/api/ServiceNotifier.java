/*
 * Declares one void call that takes two strings, with no result to observe.
 */
package app.data.api;

import core.BaseApi;

public interface ServiceNotifier extends BaseApi {

    void notifyService(String title, String status);
}
