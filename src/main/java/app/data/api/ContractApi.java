package app.data.api;

import core.BaseApi;
import app.account.ClientInfo;
import app.account.IndicatorCheckModel;
import lj0.z_2;

public interface ContractApi extends BaseApi {

    z_2<ClientInfo> getContracts();

    /**
     * Emits the status as a raw String, not a typed model.
     */
    z_2<String> getContractStatus(String id);

    z_2<IndicatorCheckModel> getContractDetails(String id);
}
