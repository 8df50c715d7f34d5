package app.settings.localechange;

import app.bank.view.BankView;

/**
 * The language screen as LocaleChangePresenter drives it: it shows only the outcome of a change,
 * through the messages of BankView.
 */
public interface LocaleChangeView extends BankView {
}
