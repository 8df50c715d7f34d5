/*
 * Persists one internal id string in SharedPreferences under the fixed key INTERNAL_ID_KEY. The
 * preferences are requested from the PreferencesProvider only on first access, through a Kotlin
 * lazy wrapping InternalIdPreferencesInitializer, so constructing this class does not touch
 * storage. getInternalId returns null until saveInternalId has run, and saving uses apply, which
 * updates the in-memory values at once and writes to disk in the background.
 */
package app.storage;

import kotlin.LazyKt;

import android.content.SharedPreferences;

import app.prefs.PreferencesProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InternalIdStorage {
   public static final int BYTE_SIZE = 8;
   private final kotlin.Lazy preferencesLazy;
   public static final InternalIdStorage.InternalIdStorageCompanion Companion = new InternalIdStorage.InternalIdStorageCompanion((DefaultConstructorMarker)null);

   public InternalIdStorage(PreferencesProvider preferencesProvider) {
      Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
      // Kotlin's default lazy is synchronized, so the initializer runs at most once even if two
      // threads read the preferences at the same time.
      this.preferencesLazy = LazyKt.lazy(new InternalIdPreferencesInitializer(preferencesProvider));
   }

   private final SharedPreferences getPreferences() {
      return (SharedPreferences)this.preferencesLazy.getValue();
   }

   public final String getInternalId() {
      return this.getPreferences().getString("INTERNAL_ID_KEY", (String)null);
   }

   public final void saveInternalId(String internalId) {
      Intrinsics.checkNotNullParameter(internalId, "internalId");
      this.getPreferences().edit().putString("INTERNAL_ID_KEY", internalId).apply();
   }

   public static final class InternalIdStorageCompanion {
      public InternalIdStorageCompanion(DefaultConstructorMarker marker) {
         this();
      }

      private InternalIdStorageCompanion() {
      }
   }
}
