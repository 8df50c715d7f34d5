package app.data.api;

import app.account.DeviceInfoModel;
import core.BaseApi;

import java.util.List;

public interface GroupIndex extends BaseApi {
    lj0.z_2<kotlin.Pair<String, List<DeviceInfoModel>>> getGroupNames();

    /**
     * Takes plain Strings, not DeviceInfoModel objects.
     */
    lj0.b_2 removeGroups(List<String> list);
}
