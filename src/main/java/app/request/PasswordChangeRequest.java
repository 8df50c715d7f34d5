/*
 * Holds an old and a new password, both required non-null strings. Nothing here compares them or
 * checks their content.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordChangeRequest {

    public PasswordChangeRequest(String oldPassword, String newPassword) {
        Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    private final String oldPassword;
    private final String newPassword;
}
