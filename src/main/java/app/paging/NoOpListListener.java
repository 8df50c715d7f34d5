/*
 * Stateless singleton one-argument function used as the paged list manager's default page-loaded
 * listener. It throws only when given a null list and otherwise ignores the list.
 */
package app.paging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class NoOpListListener extends Lambda implements Function1 {
    public static final NoOpListListener INSTANCE = new NoOpListListener();

    NoOpListListener() {
        super(1);
    }

    public final void invoke(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }
}
