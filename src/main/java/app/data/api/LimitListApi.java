package app.data.api;

import core.BaseApi;
import java.util.List;
import model.LimitItem;
import reactive.Observable2;

public interface LimitListApi extends BaseApi {
    /**
     * Takes no arguments and emits one List of LimitItem.
     */
    Observable2<List<LimitItem>> getLimitList();
}
