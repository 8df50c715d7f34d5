package app.data.api;

import app.account.types.ConfirmationPolicy;
import app.account.types.ContactMode;
import core.BaseApi;
import app.documents.access.DocumentAction;
import io.reactivex.Single;

public interface AccountInfo extends BaseApi {
    Single<ContactMode> getProfile();

    Single<Boolean> isVerified();

    Single<Integer> getCount();

    Single<String> getName();

    boolean isLocked();

    /**
     * A plain getter with no Single wrapper; PermissionStore pairs the same ConfirmationPolicy
     * type with a setter.
     */
    ConfirmationPolicy getSettings();

    Single<Boolean> checkPermission(String documentId, DocumentAction permission);

    Single<Boolean> hasAccess();

    Single<Boolean> setEnabled(boolean verified);
}
