/*
 * Returns PasswordRequirements and a PasswordValidateResult for a document id, both synchronously
 * with no Rx wrapper.
 */
package app.data.api;

import app.auth.password.PasswordRequirements;
import app.auth.password.PasswordValidateResult;
import core.BaseApi;

public interface ShareProvider extends BaseApi {
    PasswordRequirements getShareInfo();

    PasswordValidateResult getShareLink(String docId);
}
