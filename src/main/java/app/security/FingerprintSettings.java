/*
 * Keeps the user's choice to unlock with a fingerprint as a boolean in the provider's shared
 * preferences, with false as the default. The preference key is a string resource read once at
 * construction, and the getter and the setter both go through a single delegate built there.
 */
package app.security;

import android.content.Context;
import android.content.SharedPreferences;
import app.prefs.PreferenceDelegates;
import app.prefs.PreferencesProvider;
import app.resources.ResourceIds2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class FingerprintSettings {
  /**
   * The one property reference passed to the delegate on every read and write; index 0 is its only
   * entry.
   */
  static final KProperty<Object>[] delegatedProperties = new KProperty[] {
      Reflection.mutableProperty1(new MutablePropertyReference1Impl(FingerprintSettings.class, "isUseFingerprint", "isUseFingerprint()Z", 0))
  };
  public static final int DEFAULT_SIZE = 8;
  private final PreferencesProvider preferencesProvider;
  private final SharedPreferences preferences;
  private final ReadWriteProperty<Object, Boolean> useFingerprintDelegate;

  public FingerprintSettings(PreferencesProvider preferencesProvider, Context ctx) {
    Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
    Intrinsics.checkNotNullParameter(ctx, "ctx");
    this.preferencesProvider = preferencesProvider;
    this.preferences = preferencesProvider.getSharedPreferences();
    this.useFingerprintDelegate = PreferenceDelegates.booleanPreference(preferences, false, ctx.getString(ResourceIds2.pref_key_use_fingerprint));
  }

  public final boolean isUseFingerprint() {
    // booleanValue() unboxes the delegate's Boolean; false was passed as the delegate's default at
    // construction.
    return useFingerprintDelegate.getValue(this, delegatedProperties[0]).booleanValue();
  }

  public final void setUseFingerprint(boolean z) {
    this.useFingerprintDelegate.setValue(this, delegatedProperties[0], z);
  }
}
