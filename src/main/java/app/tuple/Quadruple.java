/*
 * Holds four values in final fields, with equality, hashing and a string form all based on those
 * values. The componentN methods return the same values as the getters, which lets the class be
 * used in Kotlin destructuring.
 */
package app.tuple;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple<T1, T2, T3, T4> {
    private final T1 first;
    private final T2 second;
    private final T3 third;
    private final T4 fourth;

    public Quadruple(T1 t1, T2 t2, T3 t3, T4 t4) {
        this.first = t1;
        this.second = t2;
        this.third = t3;
        this.fourth = t4;
    }

    public final T1 component1() {
        return getFirst();
    }

    public final T2 component2() {
        return getSecond();
    }

    public final T3 component3() {
        return getThird();
    }

    public final T4 component4() {
        return getFourth();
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

    /**
     * Compares all four slots with null-safe equality, so two slots that are both null count as
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Quadruple)) {
            return false;
        }
        Quadruple<?, ?, ?, ?> quadruple = (Quadruple) other;
        return Intrinsics.areEqual(this.first, quadruple.first)
                && Intrinsics.areEqual(this.second, quadruple.second)
                && Intrinsics.areEqual(this.third, quadruple.third)
                && Intrinsics.areEqual(this.fourth, quadruple.fourth);
    }

    /**
     * Combines the slot hashes with 31 as the multiplier, with null counting as 0. For example, 1,
     * 2, 3, 4 gives 1*31+2=33, 33*31+3=1026, 1026*31+4=31810. Large values wrap around in int
     * arithmetic.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((this.first == null ? 0 : this.first.hashCode()) * 31)
                + (this.second == null ? 0 : this.second.hashCode()))
                * 31)
                + (this.third == null ? 0 : this.third.hashCode());
        return (hashCode * 31) + (this.fourth != null ? this.fourth.hashCode() : 0);
    }

    /**
     * Prints as Quadruple(t1=…, t2=…, t3=…, t4=…), with null slots shown as null.
     */
    @Override
    public String toString() {
        T1 t1 = this.first;
        T2 t2 = this.second;
        T3 t3 = this.third;
        T4 t4 = this.fourth;
        return "Quadruple(t1=" + t1 + ", t2=" + t2 + ", t3=" + t3 + ", t4=" + t4 + ")";
    }
}
