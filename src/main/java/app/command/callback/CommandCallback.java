/*
 * Single-method callback interface that receives a LocaleChangeFragment through accept.
 */
package app.command.callback;

import app.settings.localechange.LocaleChangeFragment;

public interface CommandCallback {
    void accept(LocaleChangeFragment localeChangeFragment);
}
