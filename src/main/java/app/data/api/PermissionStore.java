/*
 * Holds a ConfirmationPolicy through a synchronous getter and setter, plus a synchronous active
 * flag.
 */
package app.data.api;

import app.account.types.ConfirmationPolicy;
import core.BaseApi;

public interface PermissionStore extends BaseApi {
    ConfirmationPolicy getSettings();

    void setSettings(ConfirmationPolicy confirmationPolicy);

    boolean isActive();
}
