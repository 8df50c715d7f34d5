/*
 * Builds a request that sets a confirmation type. It keeps the ConfirmType, the settings-type
 * string and the hash, and it also wraps them into a one-element list of ConfirmSettings, which is
 * exposed as the body. Equality, hashing and the text form use only the three scalar fields and
 * never the derived list. The list is built from the same values in the constructor.
 */
package app.request;

import confirm.ConfirmType;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmTypeSetRequest {

    public static final int $stable = 8;
    private final ConfirmType confirmType;
    private final String confirmSettingsType;
    private final String hash;
    private final List<ConfirmSettings> body;

    public ConfirmTypeSetRequest(ConfirmType confirmType, String confirmSettingsType, String hash) {
        Intrinsics.checkNotNullParameter(confirmType, "confirmType");
        Intrinsics.checkNotNullParameter(confirmSettingsType, "confirmSettingsType");
        Intrinsics.checkNotNullParameter(hash, "hash");
        this.confirmType = confirmType;
        this.confirmSettingsType = confirmSettingsType;
        this.hash = hash;
        // The body always holds exactly one ConfirmSettings, which mirrors the three fields.
        // listOf with a single element gives a read-only list.
        this.body = CollectionsKt.listOf(new ConfirmSettings(confirmSettingsType, confirmType, hash));
    }

    public final List<ConfirmSettings> getBody() {
        return this.body;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmTypeSetRequest)) {
            return false;
        }
        ConfirmTypeSetRequest confirmTypeSetRequest = (ConfirmTypeSetRequest) obj;
        if (this.confirmType != confirmTypeSetRequest.confirmType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmSettingsType, confirmTypeSetRequest.confirmSettingsType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hash, confirmTypeSetRequest.hash)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Mixes the three field hashes with multiplier 31, in the same order that equals compares
        // them.
        return (((this.confirmType.hashCode() * 31) + this.confirmSettingsType.hashCode()) * 31) + this.hash.hashCode();
    }

    public String toString() {
        ConfirmType confirmType = this.confirmType;
        String confirmSettingsType = this.confirmSettingsType;
        String hash = this.hash;
        return "ConfirmTypeSetRequest(confirmType=" + confirmType + ", confirmSettingsType=" + confirmSettingsType + ", hash=" + hash + ")";
    }
}
