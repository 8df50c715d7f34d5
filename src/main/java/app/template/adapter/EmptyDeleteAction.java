/*
 * Default delete action for TemplateListAdapter, shared through INSTANCE. It takes a template name
 * and id, throws if either is null, and otherwise does nothing, so delete taps have no effect
 * until setDeleteAction replaces it.
 */
package app.template.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EmptyDeleteAction extends Lambda implements Function2 {

    public static final EmptyDeleteAction INSTANCE = new EmptyDeleteAction();

    EmptyDeleteAction() {
        super(2);
    }

    public final void handle(final String ignored1, final String ignored2) {
        Intrinsics.checkNotNullParameter(ignored1, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(ignored2, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object o, Object o2) {
        handle((String) o, (String) o2);
        return Unit.INSTANCE;
    }
}
