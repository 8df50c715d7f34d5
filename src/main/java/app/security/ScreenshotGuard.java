/*
 * Holds whether screenshots should be blocked. The flag starts from a system property and is
 * changed afterwards only by callers of a few specific kinds. At construction the flag is the
 * negation of SCREENSHOTS_ALWAYS_AVAILABLE, so a property that is missing or not "true" means
 * blocked. block and updateFor overwrite the flag only when the accessor is a session cleaner, a
 * settings group fragment or a navigation presenter.
 */
package app.security;

import app.config.SystemProperties;
import app.prefs.PreferencesProvider;
import app.settings.injection.SettingsGroupFragment;
import storage.SessionCleaner;
import com.melrinia.mobile.presentation.feature.navigation.mvp.NavigationPresenter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenshotGuard {
  public static final Companion Companion = new Companion(null);
  public static final int DEFAULT_SIZE = 8;
  private final SystemProperties systemProperties;

  private final PreferencesProvider preferencesProvider;
  private boolean screenshotsBlocked;

  public ScreenshotGuard(SystemProperties systemProperties, PreferencesProvider preferencesProvider) {
    Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
    Intrinsics.checkNotNullParameter(preferencesProvider, "preferencesProvider");
    this.systemProperties = systemProperties;
    this.preferencesProvider = preferencesProvider;
    this.screenshotsBlocked = !isScreenshotsAlwaysAvailable();
  }

  private void setScreenshotsBlocked(boolean screenshotsBlocked) {
    this.screenshotsBlocked = screenshotsBlocked;
  }

  public boolean isScreenshotsBlocked() {
    return this.screenshotsBlocked;
  }

  public boolean isScreenshotsAlwaysAvailable() {
    // Read on every call; Boolean.parseBoolean gives true only for "true" in any letter case, and
    // false for null or any other text.
    return Boolean.parseBoolean(systemProperties.getProperty("MOBILE_BANKING.COMPANY.SCREENSHOTS_ALWAYS_AVAILABLE"));
  }

  public void block(Object accessor) {
    Intrinsics.checkNotNullParameter(accessor, "accessor");
    updateFor(accessor, true);
  }

  public void updateFor(Object accessor, boolean value) {
    Intrinsics.checkNotNullParameter(accessor, "accessor");
    // Any other accessor is silently ignored; an update from one of these types wins over the
    // starting value, even when the property made screenshots always available.
    if (accessor instanceof SessionCleaner
        || accessor instanceof SettingsGroupFragment
        || accessor instanceof NavigationPresenter
    ) {
      setScreenshotsBlocked(value);
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }
}
