/*
 * Reads group names as one String paired with a list of device info, and removes groups given a
 * list of strings.
 */
package app.data.api;

import app.account.DeviceInfoModel;
import core.BaseApi;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;

public interface GroupIndex extends BaseApi {
    Single<kotlin.Pair<String, List<DeviceInfoModel>>> getGroupNames();

    Completable removeGroups(List<String> list);
}
