/*
 * Keeps a set of trusted app strings under TRUSTED_APPLICATIONS_KEY in the provider's
 * SharedPreferences, reading them fresh on every call. Writing merges the new strings with what is
 * already stored, so this class only ever adds entries.
 */
package app.secrets;

import app.prefs.PreferencesProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class TrustedAppsStore {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    public static final int STABLE = 8;
    private final PreferencesProvider preferencesProvider;

    public TrustedAppsStore(PreferencesProvider preferencesProvider) {
        super();
        this.preferencesProvider = preferencesProvider;
    }

    public final Set<String> getTrustedApps() {
        Set<String> set;
        set = this.preferencesProvider.getSharedPreferences().getStringSet("TRUSTED_APPLICATIONS_KEY", null);
        // When nothing is stored, the result of SetsKt.emptySet() is returned instead of null.
        return set == null ? SetsKt.emptySet() : set;
    }

    // Adds the given apps to the ones already trusted
    public final void setTrustedApps(Set<String> apps) {
        Intrinsics.checkNotNullParameter(((Object)apps), "apps");
        // plus builds a new set holding both, dropping duplicates: stored {a, b} with apps {b, c}
        // gives {a, b, c}.
        Set set = SetsKt.plus(this.getTrustedApps(), (Iterable) apps);
        // apply writes to disk asynchronously, but the in-memory preferences already hold the new
        // set for the next getTrustedApps call.
        this.preferencesProvider.getSharedPreferences().edit().putStringSet("TRUSTED_APPLICATIONS_KEY", set).apply();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {

        }
    }
}
