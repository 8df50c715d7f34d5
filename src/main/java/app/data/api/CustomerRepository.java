/*
 * Ten of its methods return boolean directly. The other nine emit through Single, covering client
 * details, a ContactMode, a Client list, device credentials with a token, environment info, an
 * Integer count and three Boolean results, one of which is for a given member string. Callers must
 * subscribe to obtain any of those nine values.
 */
package app.data.api;

import core.BaseApi;
import io.reactivex.Single;
import java.util.List;
import app.account.Client;
import app.account.ClientInfo;
import app.account.DeviceCredentialsAndToken;
import app.account.EnvironmentInfoModel;
import app.account.types.ContactMode;

/**
 * Mixes plain boolean checks with Single lookups. getProfile returns the same ContactMode type as
 * SessionRepository.getProfile.
 */
public interface CustomerRepository extends BaseApi {
    boolean canRefresh();

    Single<ClientInfo> getDetail();

    Single<ContactMode> getProfile();

    boolean hasUpdates();

    boolean isExpired();

    Single<List<Client>> getItems();

    boolean isRegistered();

    Single<DeviceCredentialsAndToken> getSettings();

    Single<EnvironmentInfoModel> getConfig();

    boolean isOpen();

    boolean isPending();

    boolean isLocked();

    boolean isActive();

    boolean isSynced();

    boolean isReady();

    Single<Boolean> isDeleted();

    Single<Boolean> isBlocked();

    Single<Integer> getCount();

    Single<Boolean> checkMember(String member);
}
