// Stand-in: qk0.Result is kotlin.Result as Java code can use it. kotlin.Result is an inline class whose members
// Java cannot call (box-impl, isSuccess-impl ...), so this holds the same unboxed value (the value itself, or
// the kotlin.Result.Failure that ResultKt.createFailure makes) under the members' shortened names.
package qk0;

import java.io.Serializable;

public class Result<T> implements Serializable {
    private final Object value;

    Result(Object value) {
        this.value = value;
    }

    /** box-impl */
    public static <T> Result<T> a(Object value) {
        return new Result<>(value);
    }

    /** constructor-impl: the unboxed value is the value itself */
    public static Object b(Object value) {
        return value;
    }

    /** exceptionOrNull-impl */
    public static Throwable d(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }

    /** isFailure-impl */
    public static boolean f(Object value) {
        return value instanceof kotlin.Result.Failure;
    }

    /** isSuccess-impl */
    public static boolean g(Object value) {
        return !(value instanceof kotlin.Result.Failure);
    }

    /** unbox-impl */
    public final Object i() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Result && java.util.Objects.equals(value, ((Result<?>) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value instanceof kotlin.Result.Failure ? value.toString() : "Success(" + value + ")";
    }
}
