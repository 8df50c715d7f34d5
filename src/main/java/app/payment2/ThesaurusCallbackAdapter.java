/*
 * Wraps a list listener as an untyped one-argument function, so the loaded identity-type list
 * reaches the presenter's handler. It throws on a null list instead of forwarding it, and always
 * returns Unit.
 */
package app.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import thesaurus.model.ThesaurusModel;

import java.util.List;

final class ThesaurusCallbackAdapter extends Lambda implements Function1 {
    final Function1<List<? extends ThesaurusModel>, Unit> callback;

    ThesaurusCallbackAdapter(Function1<? super List<? extends ThesaurusModel>, Unit> listener) {
        super(1);
        // The cast only widens the generic type; the same listener object is stored.
        callback = (Function1<List<? extends ThesaurusModel>, Unit>) (Function1) listener;
    }

    public final void invoke(List<? extends ThesaurusModel> list) {
        Function1 callback2 = callback;
        Intrinsics.checkNotNull(list);
        callback2.invoke(list);
    }



    @Override
    public Object invoke(Object p1) {
        invoke((List<? extends ThesaurusModel>) p1);
        return Unit.INSTANCE;
    }
}
