package app.data.api;

import core.BaseApi;
import api.response.IdCardInfo;
import lj0.z_2;

public interface AgreementApi extends BaseApi {

    /**
     * Looks up by a long id, while isAgreementSigned takes no argument.
     */
    z_2<IdCardInfo> getAgreement(long agreementId);

    boolean isAgreementSigned();
}
