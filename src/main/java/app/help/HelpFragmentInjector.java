/*
 * Injection helper that writes the given HelpPresenter straight into HelpFragment's public
 * presenter field.
 */
package app.help;

import com.melrinia.mobile.presentation.feature.help.mvp.HelpPresenter;

public final class HelpFragmentInjector {
    public static void injectHelpPresenter(HelpFragment helpFragment, HelpPresenter helpPresenter) {
        helpFragment.presenter = helpPresenter;
    }
}
