package app.language;

import app.settings.localechange.LocaleChangeFragment;

/**
 * Handed out by di.AppComponent.languageComponent(): injects the language settings (LocaleChangeFragment).
 */
public interface LanguageComponent {

    void inject(LocaleChangeFragment fragment);
}
