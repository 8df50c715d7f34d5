/*
 * A Function1 bound to a KppInputField receiver that runs its KPP check through isKppValid.
 * KppInputField filters KPP changes with it, so only 9-character values pass.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class KppValidityFunction extends FunctionReferenceImpl implements Function1<String, Boolean> {
    KppValidityFunction(Object receiver) {
        super(1, receiver, KppInputField.class, "kppIsValid", "kppIsValid(Ljava/lang/String;)Z", 0);
    }

    public final Boolean invoke(String p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        return KppInputField.isKppValid((KppInputField) this.receiver, p0);
    }
}
