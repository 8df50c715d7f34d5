/*
 * Declares a Single agreement lookup by long id and a synchronous boolean check.
 */
package app.data.api;

import core.BaseApi;
import api.response.IdCardInfo;
import io.reactivex.Single;

public interface AgreementApi extends BaseApi {

    Single<IdCardInfo> getAgreement(long agreementId);

    boolean isAgreementSigned();
}
