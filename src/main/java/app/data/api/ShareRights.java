package app.data.api;

import api.response.KeyStatusHolder;
import app.auth.password.PasswordRequirements;
import app.auth.password.PasswordValidateResult;
import core.BaseApi;

public interface ShareRights extends BaseApi {
    PasswordRequirements getShareInfo();

    PasswordValidateResult getShareLink(String name);

    lj0.b_2 revokeShare(String str);

    /**
     * Three String parameters in a row, so swapped arguments still compile.
     */
    lj0.z_2<KeyStatusHolder> listRights(String str, String str2, String str3);
}
