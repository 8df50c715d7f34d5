package app.data.api;

import app.account.types.ConfirmationPolicy;
import app.account.types.ContactMode;
import core.BaseApi;
import app.documents.access.DocumentAction;

public interface AccountInfo extends BaseApi {
    lj0.z_2<ContactMode> getProfile();

    lj0.z_2<Boolean> isVerified();

    lj0.z_2<Integer> getCount();

    lj0.z_2<String> getName();

    boolean isLocked();

    /**
     * A plain getter with no lj0.z_2 wrapper; PermissionStore pairs the same ConfirmationPolicy
     * type with a setter.
     */
    ConfirmationPolicy getSettings();

    lj0.z_2<Boolean> checkPermission(String documentId, DocumentAction permission);

    lj0.z_2<Boolean> hasAccess();

    lj0.z_2<Boolean> setEnabled(boolean verified);
}
