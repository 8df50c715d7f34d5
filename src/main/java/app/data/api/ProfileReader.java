/*
 * Reads account profiles as a verified flag, one profile inside an Optional that may be empty, and
 * the full list of profiles.
 */
package app.data.api;

import app.account.ConfirmTypesModel;
import core.BaseApi;

import io.reactivex.Single;
import java.util.List;
import java.util.Optional;

public interface ProfileReader extends BaseApi {
    Single<Boolean> isVerified();

    Single<Optional<ConfirmTypesModel.AccountInfo>> findProfile();

    Single<List<ConfirmTypesModel.AccountInfo>> listProfiles();
}
