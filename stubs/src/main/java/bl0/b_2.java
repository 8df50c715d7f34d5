// Stand-in: bl0.b_2 is kotlin.io.CloseableKt under a shortened name; a hands on to closeFinally.
package bl0;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class b_2 {
    private b_2() {
    }

    /** closeFinally */
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
