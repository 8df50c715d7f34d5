package app.data.api;

import core.BaseApi;
import model.AgreementModel;
import lj0.z_2;

public interface AgreementApi extends BaseApi {

    /**
     * Looks up by a long id, while isAgreementSigned takes no argument.
     */
    z_2<AgreementModel> getAgreement(long agreementId);

    boolean isAgreementSigned();
}
