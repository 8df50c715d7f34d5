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

    /**
     * The organisation's details by its inn, from the bank's check of that inn: its status as the rating, the
     * check's notice as the note, and its founders (listed one a row).
     */
    default z_2<app.account.AccountDetails> getAccountDetails(String inn) {
        return z_2.wrapped(getContractDetails(inn).map(check -> new app.account.AccountDetails(
                check.getFounders(), check.getStatus(), check.getNotice(), check.getFounders())));
    }
}
