/*
 * Shared zero-argument handler that does nothing and returns Unit; it is ArchiveItemDelegate's
 * default archive-click action.
 */
package app.products.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ArchiveNoopClick extends Lambda implements Function0 {
    public static final ArchiveNoopClick INSTANCE = new ArchiveNoopClick();

    ArchiveNoopClick() {
        super(0);
    }

    public final void onArchiveClick() {
    }

    @Override
    public Object invoke() {
        onArchiveClick();
        return Unit.INSTANCE;
    }
}
