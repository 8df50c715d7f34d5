// Stand-in: el0.r_2 is kotlin.jvm.internal.PropertyReference1Impl under a shortened name; it is one.
package el0;

import kotlin.jvm.internal.PropertyReference1Impl;

public class r_2 extends PropertyReference1Impl {
    public r_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
