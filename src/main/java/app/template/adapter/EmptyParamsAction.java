/*
 * Default params action for TemplateListAdapter, shared through INSTANCE: it takes a template id
 * and its content map, throws if either is null and does nothing else.
 */
package app.template.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

final class EmptyParamsAction extends Lambda implements Function2 {

    public static final EmptyParamsAction INSTANCE = new EmptyParamsAction();

    EmptyParamsAction() {
        super(2);
    }

    public final void handle(final String ignored1, final Map<String, String> ignored2) {
        Intrinsics.checkNotNullParameter(ignored1, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(ignored2, "<anonymous parameter 1>");
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Casts the generic arguments to a String and a Map, then returns Unit as the Function2
        // contract requires.
        handle((String) o, (Map<String, String>) o2);
        return Unit.INSTANCE;
    }
}
