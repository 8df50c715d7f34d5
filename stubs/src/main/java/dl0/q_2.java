// Stand-in: dl0.q_2 is kotlin.jvm.functions.Function3 under a shortened name, g being invoke; it is a
// Function3, so it passes wherever one is wanted.
package dl0;

import kotlin.jvm.functions.Function3;

public interface q_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R g(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return g(p1, p2, p3);
    }
}
