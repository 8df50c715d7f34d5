// Stand-in: rk0.q_2 is kotlin.collections.CollectionsKt under a shortened name; each member hands on to it.
package rk0;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class q_2 {
    private q_2() {
    }

    /** removeAll(predicate) */
    public static <T> boolean F(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /** asSequence */
    public static <T> Sequence<T> L(Iterable<? extends T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** contains */
    public static <T> boolean M(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** first */
    public static <T> T T(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** firstOrNull */
    public static <T> T V(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** getOrNull */
    public static <T> T W(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** build (of a list made by createListBuilder) */
    public static <E> List<E> a(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    /** createListBuilder */
    public static <E> List<E> c() {
        return CollectionsKt.createListBuilder();
    }

    /** listOf(element) */
    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }

    /** lastOrNull */
    public static <T> T f0(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** arrayListOf */
    @SafeVarargs
    public static <T> ArrayList<T> g(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** minus */
    public static <T> List<T> i0(Iterable<? extends T> iterable, Iterable<? extends T> elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    /** emptyList */
    public static <T> List<T> k() {
        return CollectionsKt.emptyList();
    }

    /** lastIndex */
    public static <T> int m(List<? extends T> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** reversed */
    public static <T> List<T> m0(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** listOf(elements) */
    @SafeVarargs
    public static <T> List<T> n(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOfNotNull */
    public static <T> List<T> o(T element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** sortedWith */
    public static <T> List<T> r0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take */
    public static <T> List<T> s0(Iterable<? extends T> iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    /** throwIndexOverflow */
    public static void u() {
        CollectionsKt.throwIndexOverflow();
    }

    /** collectionSizeOrDefault */
    public static <T> int v(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** toList */
    public static <T> List<T> w0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** flatten */
    public static <T> List<T> x(Iterable<? extends Iterable<? extends T>> iterable) {
        return CollectionsKt.flatten(iterable);
    }

    /** toMutableList */
    public static <T> List<T> z0(java.util.Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
