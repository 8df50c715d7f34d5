// Stand-in: qk0.l_2 is kotlin.NoWhenBranchMatchedException under a shortened name; it is one.
package qk0;

import kotlin.NoWhenBranchMatchedException;

public class l_2 extends NoWhenBranchMatchedException {
    public l_2() {
        super();
    }
}
