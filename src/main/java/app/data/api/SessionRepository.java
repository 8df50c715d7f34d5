package app.data.api;

import core.BaseApi;
import lj0.b_2;
import lj0.z_2;
import java.util.List;
import model.CloudKeyModel;
import app.account.types.ContactMode;
import app.documents.access.DocumentAction;
import notification.NotificationPermissionState;

/**
 * getSession and startSession both return b_2. refresh and logout return void, so callers get no
 * result from them.
 */
public interface SessionRepository extends BaseApi {
    b_2 getSession();

    z_2<Boolean> checkPolicy(NotificationPermissionState notificationPermissionState);

    z_2<List<String>> getTokens();

    z_2<ContactMode> getProfile();

    z_2<Integer> getCount();

    z_2<List<CloudKeyModel>> getPermissions();

    b_2 startSession();

    void refresh();

    void logout();

    z_2<Boolean> hasPermission(String key, DocumentAction documentAction);

    z_2<Boolean> isLoggedIn();
}
