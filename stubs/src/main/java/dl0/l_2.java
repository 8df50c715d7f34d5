// Stand-in: dl0.l_2 is kotlin.jvm.functions.Function1 under a shortened name, i being invoke; it is a
// Function1, so it passes wherever one is wanted.
package dl0;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R i(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return i(p1);
    }
}
