/*
 * Formats one rate for the rates popup text in the edit fragment as its rate, a percent sign, a
 * space and its description.
 */
package employee.salary;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ndflrates.NdflRate;

final class PayMethodFormatter extends Lambda<CharSequence> implements Function1<NdflRate, CharSequence> {

    public static final PayMethodFormatter INSTANCE = new PayMethodFormatter();

    PayMethodFormatter() {
        super(1);
    }

    @Override
    public final CharSequence invoke(NdflRate it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A rate of 13 with description "A" yields "13% A"; a null description prints as "null".
        return it.getRate() + "% " + it.getDescription();
    }
}
