/*
 * Holds one required email string; the constructor throws on null, and no accessor is declared.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Информация об email
 */
public final class EmailInfo {

    /** Email */
    private final String email;

    public EmailInfo(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }
}
