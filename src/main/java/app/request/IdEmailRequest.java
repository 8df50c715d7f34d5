/*
 * Carries a numeric id and an email, wrapping the email once in an EmailInfo that getBody returns;
 * the raw email field has no getter.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

/**
 * Запрос, в котором передаём id и email
 */
public final class IdEmailRequest implements ApiRequest {

    private final long id;
    private final String email;
    private final EmailInfo body;

    public IdEmailRequest(long id, String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.id = id;
        this.email = email;
        this.body = new EmailInfo(email);
    }

    public final EmailInfo getBody() {
        return this.body;
    }

    public final long getId() {
        return this.id;
    }
}
