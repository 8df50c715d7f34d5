package app.data.api;

import app.account.ConfirmTypesModel;
import core.BaseApi;

import java.util.List;
import java.util.Optional;

public interface ProfileReader extends BaseApi {
    lj0.z_2<Boolean> isVerified();

    /**
     * Returns an Optional, so absence can be reported without null.
     */
    lj0.z_2<Optional<ConfirmTypesModel.AccountInfo>> findProfile();

    lj0.z_2<List<ConfirmTypesModel.AccountInfo>> listProfiles();
}
