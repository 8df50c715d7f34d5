/*
 * Holds five values in final fields, with equality, hashing and a string form based on all five.
 * Unlike Quadruple, it has getters but no componentN methods.
 */
package app.tuple;

import kotlin.jvm.internal.Intrinsics;

public final class Quintuple<T1, T2, T3, T4, T5> {
    private final T1 first;
    private final T2 second;
    private final T3 third;
    private final T4 fourth;
    private final T5 fifth;

    public Quintuple(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5) {
        this.first = t1;
        this.second = t2;
        this.third = t3;
        this.fourth = t4;
        this.fifth = t5;
    }

    public final T1 getFirst() {
        return this.first;
    }

    public final T2 getSecond() {
        return this.second;
    }

    public final T3 getThird() {
        return this.third;
    }

    public final T4 getFourth() {
        return this.fourth;
    }

    public final T5 getFifth() {
        return this.fifth;
    }

    /**
     * Compares the five slots in order with null-safe equality and stops at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quintuple)) {
            return false;
        }
        Quintuple<?, ?, ?, ?, ?> quintuple = (Quintuple) other;
        return Intrinsics.areEqual(this.first, quintuple.first)
                && Intrinsics.areEqual(this.second, quintuple.second)
                && Intrinsics.areEqual(this.third, quintuple.third)
                && Intrinsics.areEqual(this.fourth, quintuple.fourth)
                && Intrinsics.areEqual(this.fifth, quintuple.fifth);
    }

    /**
     * Uses the same 31-multiplier scheme as Quadruple, with one more step. For example, 1, 2, 3,
     * 4, 5 gives 31810*31+5=986115. Null slots count as 0, and overflow wraps.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((this.first == null ? 0 : this.first.hashCode()) * 31)
                + (this.second == null ? 0 : this.second.hashCode()))
                * 31)
                + (this.third == null ? 0 : this.third.hashCode()))
                * 31)
                + (this.fourth == null ? 0 : this.fourth.hashCode());
        return (hashCode * 31) + (this.fifth != null ? this.fifth.hashCode() : 0);
    }

    /**
     * The string form is labeled Pentuple, for example Pentuple(t1=1, t2=2, t3=3, t4=4, t5=5).
     */
    @Override
    public String toString() {
        T1 t1 = this.first;
        T2 t2 = this.second;
        T3 t3 = this.third;
        T4 t4 = this.fourth;
        T5 t5 = this.fifth;
        return "Pentuple(t1=" + t1 + ", t2=" + t2 + ", t3=" + t3 + ", t4=" + t4 + ", t5=" + t5 + ")";
    }
}
