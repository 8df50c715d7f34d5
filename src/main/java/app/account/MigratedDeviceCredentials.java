/*
 * Immutable record of an internal id, an encrypted device password and its salt (both as Base64
 * strings), and a fingerprint flag. The constructor null-checks the three strings. This class
 * performs no decoding or decryption. All four fields feed equals and hashCode.
 */
package app.account;

import kotlin.jvm.internal.Intrinsics;

public final class MigratedDeviceCredentials {
    private final String encryptedDevicePasswordBase64;
    private final String internalId;
    private final String passwordDecryptSaltBase64;
    private final boolean useFingerprint;

    public MigratedDeviceCredentials(String internalId, String encryptedDevicePasswordBase64, String passwordDecryptSaltBase64, boolean useFingerprint) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(encryptedDevicePasswordBase64, "encryptedDevicePasswordBase64");
        Intrinsics.checkNotNullParameter(passwordDecryptSaltBase64, "passwordDecryptSaltBase64");
        this.internalId = internalId;
        this.encryptedDevicePasswordBase64 = encryptedDevicePasswordBase64;
        this.passwordDecryptSaltBase64 = passwordDecryptSaltBase64;
        this.useFingerprint = useFingerprint;
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getEncryptedDevicePasswordBase64() {
        return this.encryptedDevicePasswordBase64;
    }

    public final String getPasswordDecryptSaltBase64() {
        return this.passwordDecryptSaltBase64;
    }

    /**
     * Returns the encrypted Base64 string unchanged, the same value as
     * getEncryptedDevicePasswordBase64, not a decrypted password.
     */
    public final String getDevicePassword() {
        return this.encryptedDevicePasswordBase64;
    }

    /**
     * Alias for getInternalId that returns the same field.
     */
    public final String getDeviceId() {
        return this.internalId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigratedDeviceCredentials)) {
            return false;
        }
        MigratedDeviceCredentials migratedDeviceCredentials = (MigratedDeviceCredentials) obj;
        if (!Intrinsics.areEqual(this.internalId, migratedDeviceCredentials.internalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.encryptedDevicePasswordBase64, migratedDeviceCredentials.encryptedDevicePasswordBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passwordDecryptSaltBase64, migratedDeviceCredentials.passwordDecryptSaltBase64)) {
            return false;
        }
        // The primitive flag is compared with == only after the three string fields have matched.
        return this.useFingerprint == migratedDeviceCredentials.useFingerprint;
    }

    /**
     * Alias for getPasswordDecryptSaltBase64 that returns the same Base64 salt string.
     */
    public final String getPasswordSalt() {
        return this.passwordDecryptSaltBase64;
    }

    public final boolean getUseFingerprint() {
        return this.useFingerprint;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((this.internalId.hashCode() * 31) + this.encryptedDevicePasswordBase64.hashCode()) * 31) + this.passwordDecryptSaltBase64.hashCode()) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so records that differ only in
        // the flag still hash differently.
        return hashCode + Boolean.hashCode(this.useFingerprint);
    }

    @Override
    public String toString() {
        String str = this.internalId;
        String str2 = this.encryptedDevicePasswordBase64;
        String str3 = this.passwordDecryptSaltBase64;
        return "MigratedDeviceCredentials(internalId=" + str + ", encryptedDevicePasswordBase64=" + str2 + ", passwordDecryptSaltBase64=" + str3 + ", useFingerprint=" + this.useFingerprint + ")";
    }
}
