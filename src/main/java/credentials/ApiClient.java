/*
 * Client contract where execute runs a set of API requests and fetch returns a status for the
 * given options.
 */
package credentials;

import app.request.ApiRequest;

import com.google.android.gms.tasks.Task;

public interface ApiClient {

    Task<ToggleState> execute(ApiRequest... apis);

    Task<StatusResult> fetch(ClientOptions options);
}
