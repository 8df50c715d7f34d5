/*
 * Keeps one static g0_2 of a HolderEntry set, built once at class initialization by passing the
 * Initializer singleton to k_2.e; getAccountTypes hands that same object to every caller.
 */
package cache.holder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import n0.g0_2;
import n0.k_2;

import java.util.Set;

public final class AccountTypesHolder {

    private static final g0_2<Set<HolderEntry>> accountTypes = k_2.e(Initializer.INSTANCE);

    static final class Initializer extends Lambda<Set<HolderEntry>> implements Function0<Set<HolderEntry>> {
        public static final Initializer INSTANCE = new Initializer();

        Initializer() {
            super(0);
        }

        @Override
        public final Set<HolderEntry> invoke() {
            return null;
        }
    }

    public static final g0_2<Set<HolderEntry>> getAccountTypes() {
        return accountTypes;
    }
}
