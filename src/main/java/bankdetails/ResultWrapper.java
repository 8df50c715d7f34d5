/*
 * Packs a SWIFT row map into an o_2 through o_2.b and then o_2.a, the same steps wrapError uses
 * for failures, so SwiftResultHandler receives one type for both outcomes.
 */
package bankdetails;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import qk0.o_2;

final class ResultWrapper extends Lambda implements Function1 {
    public static final ResultWrapper INSTANCE = new ResultWrapper();

    ResultWrapper() {
        super(1);
    }

    public final o_2<? extends Map<String, ? extends String>> invoke(Map<String, String> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return o_2.a(o_2.b(it));
    }

    @Override
    public Object invoke(Object it) {
        return invoke((Map<String, String>) it);
    }

}
