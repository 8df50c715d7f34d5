/*
 * Assigns a presenter to a LocaleChangeFragment's public presenter field, which getPresenter
 * reads.
 */
package app.settings.localechange;

import com.melrinia.mobile.presentation.feature.settings.screens.locale_change.mvp.LocaleChangePresenter;

public final class LocaleChangeInjector {
   public static void injectPresenter(LocaleChangeFragment target, LocaleChangePresenter presenter) {
      target.presenter = presenter;
   }
}
