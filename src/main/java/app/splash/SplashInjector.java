/*
 * Declares injection into a SplashActivity and a builder that takes DeepLinkData as parent before
 * building.
 */
package app.splash;

import com.melrinia.mobile.presentation.feature.splash.SplashActivity;

import app.deeplink.DeepLinkData;

public interface SplashInjector {

  void inject(SplashActivity activity);

  interface Builder {

    SplashInjector build();

    Builder setParentComponent(DeepLinkData parentComponent);
  }
}
