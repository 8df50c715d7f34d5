package app.data.api;

import core.BaseApi;
import java.util.List;
import model.LimitItem;
import lj0.z_2;

public interface LimitListApi extends BaseApi {
    /**
     * Takes no arguments and emits one List of LimitItem.
     */
    z_2<List<LimitItem>> getLimitList();
}
