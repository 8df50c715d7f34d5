/*
 * Factory that hides the concrete client by returning an ApiClientImpl built for the given
 * context.
 */
package credentials;

import android.content.Context;

import apiclient.ApiClientImpl;

public final class ClientFactory {

    public static ApiClient create(Context context) {
      return new ApiClientImpl(context);
    }
}
