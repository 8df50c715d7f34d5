/*
 * Holds a key id and an old and a new password, all required, and at construction wraps the two
 * passwords in a PasswordChangeRequest that getBody returns, while keyId stays outside that body.
 * Only keyId and the body have getters. Equality, hash and string form work on the three strings,
 * not on the body object.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeCloudKeyPasswordRequest implements ApiRequest {
    public static final int $stable = 8;
    private final PasswordChangeRequest body;
    private final String keyId;
    private final String newPassword;
    private final String oldPassword;

    public ChangeCloudKeyPasswordRequest(String keyId, String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(keyId, "keyId");
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.keyId = keyId;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
        // The body gets the passwords in the order oldPassword then newPassword, the same order
        // this constructor takes them.
        this.body = new PasswordChangeRequest(oldPassword, newPassword);
    }

    public final PasswordChangeRequest getBody() {
        return this.body;
    }

    public final String getKeyId() {
        return this.keyId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeCloudKeyPasswordRequest)) {
            return false;
        }
        ChangeCloudKeyPasswordRequest changeCloudKeyPasswordRequest = (ChangeCloudKeyPasswordRequest) obj;
        if (!Intrinsics.areEqual(this.keyId, changeCloudKeyPasswordRequest.keyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oldPassword, changeCloudKeyPasswordRequest.oldPassword)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPassword, changeCloudKeyPasswordRequest.newPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the three strings with 31; if they hash to 97, 98 and 99 the result is (97 * 31 +
        // 98) * 31 + 99 = 96354.
        return (((this.keyId.hashCode() * 31) + this.oldPassword.hashCode()) * 31) + this.newPassword.hashCode();
    }

    @Override
    public String toString() {
        return "ChangeCloudKeyPasswordRequest(keyId=" + this.keyId + ", oldPassword=" + this.oldPassword + ", newPassword=" + this.newPassword + ")";
    }
}
