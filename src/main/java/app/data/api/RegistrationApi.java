/*
 * Declares two Single calls, plus a static helper that fills in a null id for
 * getRegistrationState.
 */
package app.data.api;

import core.BaseApi;
import app.vsk.model.VskRecipientModel;
import app.vsk.model.VskRegistrationStateModel;
import io.reactivex.Single;

public interface RegistrationApi extends BaseApi {

    // Calls getRegistrationState, leaving id null when bit 1 of mask is set
    static Single getRegistrationState$default(RegistrationApi api, String id, int mask, Object handler) {
        // A non-null handler throws before getRegistrationState is reached.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getRegistrationState");
        }
        // Mask 1 or any odd mask passes null; mask 0 or mask 2 passes id unchanged.
        return api.getRegistrationState((mask & 1) != 0 ? null : id);
    }

    Single<VskRecipientModel> submitRegistration(String organizationName, String attachmentAdapter);

    Single<VskRegistrationStateModel> getRegistrationState(final String id);
}
