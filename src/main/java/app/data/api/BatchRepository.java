package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import app.account.ObdeDexLimitModel;
import app.account.ObdeDexModel;

public interface BatchRepository extends BaseApi {
    /**
     * Takes a list of String ids and returns a single list of results.
     */
    Single<List<ObdeDexLimitModel>> getBatch(List<String> ids);

    Single<ObdeDexModel> getBatchStatus(String id);
}
