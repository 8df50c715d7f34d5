/*
 * Holds one confirmation setting: a settings-type string, a ConfirmType and a hash, all required
 * and fixed at construction.
 */
package app.request;

import confirm.ConfirmType;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmSettings {
    private final String confirmSettingsType;
    private final ConfirmType confirmType;
    private final String hash;

    public ConfirmSettings(String confirmSettingsType, ConfirmType confirmType, String hash) {
        // The checks run in argument order, so the thrown error names the first null parameter.
        Intrinsics.checkNotNullParameter(confirmSettingsType, "confirmSettingsType");
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.confirmSettingsType = confirmSettingsType;
        this.confirmType = confirmType;
        this.hash = hash;
    }
}
