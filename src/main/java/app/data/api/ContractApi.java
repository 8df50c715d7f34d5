package app.data.api;

import core.BaseApi;
import app.account.ClientInfo;
import app.account.IndicatorCheckModel;
import io.reactivex.Single;

public interface ContractApi extends BaseApi {

    Single<ClientInfo> getContracts();

    /**
     * Emits the status as a raw String, not a typed model.
     */
    Single<String> getContractStatus(String id);

    Single<IndicatorCheckModel> getContractDetails(String id);

    /**
     * The organisation's details by its inn, from the bank's check of that inn: its status as the rating, the
     * check's notice as the note, and its founders (listed one a row).
     */
    default Single<app.account.AccountDetails> getAccountDetails(String inn) {
        return getContractDetails(inn).map(check -> new app.account.AccountDetails(
                check.getFounders(), check.getStatus(), check.getNotice(), check.getFounders()));
    }
}
