/*
 * Holds a required email and phone number pair; the constructor throws on null for either before
 * storing them, and no accessors are declared.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Контактная информация
 */
public final class ContactInfo {

    private final String email;
    private final String phoneNumber;

    public ContactInfo(String email, String phoneNumber) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.email = email;
        this.phoneNumber = phoneNumber;
    }
}
