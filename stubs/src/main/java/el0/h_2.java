// Stand-in: el0.h_2 is kotlin.jvm.internal.DefaultConstructorMarker under a shortened name: the unused
// marker parameter of synthetic constructors, always passed as null.
package el0;

public final class h_2 {
    private h_2() {
    }
}
