/*
 * Reduces a loaded document's client info to one Boolean for verifyCode.
 */
package app.documents3;

import app.document.status.ClientInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.account.types.ConfirmationStatus;

final class EmailConfirmedFilter extends Lambda<Boolean> implements Function1<ClientInfo, Boolean> {
    public static final EmailConfirmedFilter INSTANCE = new EmailConfirmedFilter();

    EmailConfirmedFilter() {
        super(1);
    }

    @Override
    public final Boolean invoke(ClientInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // True when the TYPE field is exactly email or the CONFIRMED field equals the
        // NOT_CONFIRMED constant name; either condition alone gives true, and only both failing
        // gives false.
        return Boolean.valueOf(Intrinsics.areEqual(it.getFields().get("TYPE"), "email") || Intrinsics.areEqual(it.getFields().get("CONFIRMED"), ConfirmationStatus.NOT_CONFIRMED.name()));
    }
}
