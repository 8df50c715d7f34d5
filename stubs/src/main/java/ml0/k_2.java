// Stand-in: ml0.k_2 is kotlin.sequences.SequencesKt under a shortened name; each member hands on to it.
package ml0;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
    private k_2() {
    }

    /** toList */
    public static <T> List<T> D(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }

    /** contains */
    public static <T> boolean n(Sequence<? extends T> sequence, T element) {
        return SequencesKt.contains(sequence, element);
    }

    /** filter */
    public static <T> Sequence<T> p(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequencesKt.filter(sequence, predicate);
    }

    /** filterNot */
    public static <T> Sequence<T> q(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequencesKt.filterNot(sequence, predicate);
    }

    /** lastOrNull */
    public static <T> T x(Sequence<? extends T> sequence) {
        return SequencesKt.lastOrNull(sequence);
    }
}
