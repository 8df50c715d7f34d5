// Stand-in: el0.c0_2 is kotlin.jvm.internal.Ref.ObjectRef under a shortened name: a mutable holder that a
// lambda and its caller share; a is the held element.
package el0;

import java.io.Serializable;

public final class c0_2<T> implements Serializable {
    public T a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
