/*
 * Holds one contractor contact as four required strings: fio, position, phone and email. Each is
 * rejected if null, and there is no equals override, so two contacts compare by identity.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class ContractorContact {
    public ContractorContact(String fio, String position, String phone, String email) {
        Intrinsics.checkNotNullParameter(fio, "fio");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.fio = fio;
        this.position = position;
        this.phone = phone;
        this.email = email;
    }

    private final String fio;
    private final String position;
    private final String phone;
    private final String email;
}
