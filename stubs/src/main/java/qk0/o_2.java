// Stand-in: qk0.o_2 is kotlin.Result under a shortened name; it is the Java-usable qk0.Result, with the
// companion object b of type a_2.
package qk0;

public final class o_2<T> extends Result<T> {
    public static final a_2 b = new a_2();

    private o_2(Object value) {
        super(value);
    }

    /** box-impl */
    public static <T> o_2<T> a(Object value) {
        return new o_2<>(value);
    }

    /** Result.Companion */
    public static final class a_2 {
        private a_2() {
        }
    }
}
