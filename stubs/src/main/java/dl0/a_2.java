// Stand-in: dl0.a_2 is kotlin.jvm.functions.Function0 under a shortened name, b being invoke; it is a
// Function0, so it passes wherever one is wanted.
package dl0;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
