/*
 * Stateless singleton function that turns a non-null Sender into its id as an Integer, used by
 * SenderMessageRepository.countDeposits.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melrinia.mobile.lanletia.db.entity.Sender;

final class ExtractIdFunction extends Lambda<Integer> implements Function1<Sender, Integer> {
    public static final ExtractIdFunction INSTANCE = new ExtractIdFunction();

    ExtractIdFunction() {
        super(1);
    }

    @Override // Function1
    public final Integer invoke(Sender it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // If getId returns a long, the int cast keeps only the low 32 bits, so large ids wrap.
        return (int) it.getId();
    }
}
