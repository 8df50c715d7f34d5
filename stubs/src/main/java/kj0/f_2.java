// Stand-in: kj0.f_2 is Dagger's dagger.internal.Preconditions under a shortened name; hands on to it.
package kj0;

import dagger.internal.Preconditions;

public final class f_2 {
    private f_2() {
    }

    /** checkNotNullFromProvides */
    public static <T> T d(T reference) {
        return Preconditions.checkNotNullFromProvides(reference);
    }
}
