package app.data.api;

import core.BaseApi;
import lj0.z_2;
import java.util.List;
import app.account.Client;
import app.account.ClientInfo;
import app.account.DeviceCredentialsAndToken;
import app.account.EnvironmentInfoModel;
import app.account.types.ContactMode;

/**
 * Mixes plain boolean checks with z_2 lookups. getProfile returns the same ContactMode type as
 * SessionRepository.getProfile.
 */
public interface CustomerRepository extends BaseApi {
    boolean canRefresh();

    z_2<ClientInfo> getDetail();

    z_2<ContactMode> getProfile();

    boolean hasUpdates();

    boolean isExpired();

    z_2<List<Client>> getItems();

    boolean isRegistered();

    z_2<DeviceCredentialsAndToken> getSettings();

    z_2<EnvironmentInfoModel> getConfig();

    boolean isOpen();

    boolean isPending();

    boolean isLocked();

    boolean isActive();

    boolean isSynced();

    boolean isReady();

    z_2<Boolean> isDeleted();

    z_2<Boolean> isBlocked();

    z_2<Integer> getCount();

    z_2<Boolean> checkMember(String member);
}
