/*
 * Stateless function that maps a list of sign modes to true when the list holds at least one
 * entry; one shared INSTANCE serves every SIGN check.
 */
package app.documents.access;

import app.account.types.SignMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SignModesNotEmptyCheck extends Lambda<Boolean> implements Function1<List<? extends SignMode>, Boolean> {

    public static final SignModesNotEmptyCheck INSTANCE = new SignModesNotEmptyCheck();

    SignModesNotEmptyCheck() {
        super(1);
    }

    @Override
    public final Boolean invoke(List<? extends SignMode> signModes) {
        // A null list fails here instead of being read as empty.
        Intrinsics.checkNotNullParameter(signModes, "signModes");
        return Boolean.valueOf(!signModes.isEmpty());
    }
}
