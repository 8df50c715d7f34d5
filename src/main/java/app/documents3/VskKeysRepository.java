/*
 * Handles VSK registration. It sends the public and push keys to the registration data source and
 * queries the registration state by token hash, returning each data source's Single cast to its
 * model type without mapping.
 */
package app.documents3;

import app.base.BaseRepository;
import app.data.api.RegistrationApi;
import app.model.LinkSource;
import app.vsk.model.VskRecipientModel;
import app.vsk.model.VskRegistrationStateModel;
import app.vsk.request.TokenHolder;
import app.vsk.request.VskRegistrationRequestBody;
import io.reactivex.Single;

public final class VskKeysRepository extends BaseRepository implements RegistrationApi {
    private final LinkSource vskRepository;

    public VskKeysRepository(LinkSource vskRepository) {
        super();

        this.vskRepository = vskRepository;
    }

    @Override
    public Single<VskRecipientModel> submitRegistration(String publicKey, String pushKey) {
        // The request body carries both keys as given, and nothing is validated or mapped here.
        Single o = (Single) this.vskRepository.getRegistrationDs().execute(new VskRegistrationRequestBody(publicKey, pushKey));
        return o;
    }

    @Override
    public Single<VskRegistrationStateModel> getRegistrationState(String tokenHash) {
        // The hash is wrapped in a TokenHolder, which the state data source executes.
        Single o = (Single) this.vskRepository.registrationStateDs().execute(new TokenHolder(tokenHash));
        return o;
    }
}
