// Stand-in: dl0.p_2 is kotlin.jvm.functions.Function2 under a shortened name, n being invoke; it is a
// Function2, so it passes wherever one is wanted.
package dl0;

import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R n(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return n(p1, p2);
    }
}
