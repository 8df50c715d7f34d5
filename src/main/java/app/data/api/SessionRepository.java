package app.data.api;

import core.BaseApi;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import model.CloudKeyModel;
import app.account.types.ContactMode;
import app.documents.access.DocumentAction;
import notification.NotificationPermissionState;

/**
 * getSession and startSession both return Completable. refresh and logout return void, so callers get no
 * result from them.
 */
public interface SessionRepository extends BaseApi {
    Completable getSession();

    Single<Boolean> checkPolicy(NotificationPermissionState notificationPermissionState);

    Single<List<String>> getTokens();

    Single<ContactMode> getProfile();

    Single<Integer> getCount();

    Single<List<CloudKeyModel>> getPermissions();

    Completable startSession();

    void refresh();

    void logout();

    Single<Boolean> hasPermission(String key, DocumentAction documentAction);

    Single<Boolean> isLoggedIn();
}
