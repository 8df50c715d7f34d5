/*
 * Immutable holder for fio, position, phone and email strings; the constructor rejects null for
 * each of the four, so an instance never holds a null field.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class ContractorContactBody {
    private final String email;
    private final String fio;
    private final String phone;
    private final String position;

    public ContractorContactBody(String fio, String position, String phone, String email) {
        Intrinsics.checkNotNullParameter(fio, "fio");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.fio = fio;
        this.position = position;
        this.phone = phone;
        this.email = email;
    }
}
