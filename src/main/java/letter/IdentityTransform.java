/*
 * Kotlin one-argument function, its arity given by super(1), that returns its non-null string
 * unchanged; the shared INSTANCE serves as the identity transform in joinToString.
 */
package letter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IdentityTransform extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    public static final IdentityTransform INSTANCE = new IdentityTransform();

    IdentityTransform() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
