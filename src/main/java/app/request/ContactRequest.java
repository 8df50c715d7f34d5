/*
 * Carries a numeric id with an email and phone number, packing the two strings into a ContactInfo
 * built once in the constructor and returned by getBody.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Запрос, в котором передаём id, email и номер телефона
 */
public final class ContactRequest implements ApiRequest {

    private final long id;
    private final String email;
    private final String phoneNumber;
    private final ContactInfo body;

    public ContactRequest(long id, String email, String phoneNumber) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.id = id;
        this.email = email;
        this.phoneNumber = phoneNumber;
        // Built after the null checks, so the body always gets non-null strings; the separate
        // email and phoneNumber fields have no getters.
        this.body = new ContactInfo(email, phoneNumber);
    }

    public final ContactInfo getBody() {
        return this.body;
    }

    public final long getId() {
        return this.id;
    }
}
