package app.documents3;

import dl0.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melrinia.mobile.lanletia.db.entity.Sender;

/**
 * Keeps no state, so the shared INSTANCE is reused for every sender lookup.
 */
final class ExtractIdFunction extends Lambda<Integer> implements l_2<Sender, Integer> {
    public static final ExtractIdFunction INSTANCE = new ExtractIdFunction();

    ExtractIdFunction() {
        super(1);
    }

    @Override // dl0.l_2
    public final Integer i(Sender it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (int) it.getId();
    }
}
