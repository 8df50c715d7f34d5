package app.data.api;

import core.BaseApi;
import lj0.z_2;
import java.util.List;
import app.account.ObdeDexLimitModel;
import app.account.ObdeDexModel;

public interface BatchRepository extends BaseApi {
    /**
     * Takes a list of String ids and returns a single list of results.
     */
    z_2<List<ObdeDexLimitModel>> getBatch(List<String> ids);

    z_2<ObdeDexModel> getBatchStatus(String id);
}
