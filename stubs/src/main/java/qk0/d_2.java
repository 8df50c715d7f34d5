// Stand-in: qk0.d_2 is kotlin.KotlinNothingValueException under a shortened name: thrown after a call that
// never returns. The library class is final, so this is its own RuntimeException.
package qk0;

public final class d_2 extends RuntimeException {
    public d_2() {
        super();
    }
}
