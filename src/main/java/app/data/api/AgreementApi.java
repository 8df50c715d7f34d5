package app.data.api;

import core.BaseApi;
import model.AgreementModel;
import reactive.Observable2;

public interface AgreementApi extends BaseApi {

    /**
     * Looks up by a long id, while isAgreementSigned takes no argument.
     */
    Observable2<AgreementModel> getAgreement(long agreementId);

    boolean isAgreementSigned();
}
