package app.data.api;

import core.BaseApi;
import model.ClientInfo;
import model.ContractModel;
import reactive.Observable2;

public interface ContractApi extends BaseApi {

    Observable2<ClientInfo> getContracts();

    /**
     * Emits the status as a raw String, not a typed model.
     */
    Observable2<String> getContractStatus(String id);

    Observable2<ContractModel> getContractDetails(String id);
}
