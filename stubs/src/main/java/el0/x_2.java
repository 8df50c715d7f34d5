// Stand-in: el0.x_2 is kotlin.jvm.internal.PropertyReference1Impl under a shortened name, as the base of a
// property reference that reads its value in get; it is one.
package el0;

import kotlin.jvm.internal.PropertyReference1Impl;

public class x_2 extends PropertyReference1Impl {
    public x_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
