/*
 * Declares a Boolean access check on a key, an AccessMode and a flag, plus a void clearSession;
 * the static helper fills in mask-selected defaults, then delegates to hasAllowedAccounts.
 */
package app.data.api;

import core.BaseApi;
import app.document.status.AccessMode;
import io.reactivex.Single;

public interface AccessChecker extends BaseApi {
    void clearSession();

    Single<Boolean> hasAllowedAccounts(String key, AccessMode accessMode, boolean flag);

    // Bit 2 of mask selects the default access mode, bit 4 the default flag value.
    static Single hasAllowedAccountsWithDefaults(AccessChecker accessChecker, String key, AccessMode accessMode, boolean flag, int mask, Object superCall) {
        // Any non-null superCall throws before the mask is read.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: hasAllowedAccounts");
        }
        if ((mask & 2) != 0) {
            accessMode = AccessMode.WITH_ACCESS;
        }
        // Example: mask 6 yields WITH_ACCESS and true whatever was passed; mask 0 passes both
        // arguments through unchanged.
        boolean resolvedFlag = (mask & 4) != 0 ? true : flag;
        return accessChecker.hasAllowedAccounts(key, accessMode, resolvedFlag);
    }
}
