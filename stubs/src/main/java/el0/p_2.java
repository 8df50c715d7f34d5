// Stand-in: el0.p_2 is kotlin.jvm.internal.Lambda under a shortened name: the base of the lambda classes,
// holding their arity. It does not extend Lambda itself, because Java rejects a class that extends the raw
// Lambda and implements a parameterized FunctionN; the subclasses take their function type from dl0.
package el0;

import java.io.Serializable;

public abstract class p_2<R> implements Serializable {
    private final int arity;

    public p_2(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
