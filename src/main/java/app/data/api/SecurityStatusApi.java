/*
 * Declares one synchronous call that returns two Booleans in a Pair.
 */
package app.data.api;

import kotlin.Pair;
import core.BaseApi;

public interface SecurityStatusApi extends BaseApi {

    Pair<Boolean, Boolean> getSecurityStatus();

}
