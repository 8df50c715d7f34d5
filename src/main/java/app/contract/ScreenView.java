/*
 * Contract a screen implements so its logic can drive the display: enabling the button, checkable
 * state, progress and refresh indicators, and showing a title, subtitle, document, file type data,
 * messages, warnings, errors or an empty state.
 */
package app.contract;

import app.account.types.ContactMode;

import app.bank.view.BankView;

import app.vsk.model.VskRegistrationStateModel;

public interface ScreenView extends BankView {
  void hideKeyboard();

  void setButtonEnabled(boolean value);

  void setCheckable(boolean value);

  void setProgressVisible(boolean value);

  void setRefreshing(boolean value);

  void showDocument(ContactMode document);

  void showEmptyState();

  void showError();

  void showFileType(VskRegistrationStateModel data);

  void showMessageRes(int message);

  void showSubtitle(String subtitle);

  void showTitle(String title);

  void showWarning(String message);
}
