/*
 * Assigns a presenter to an EmailDialogFragment's public presenter field, which getPresenter
 * otherwise reports as unset.
 */
package app.email.dialog;

import com.melrinia.mobile.presentation.component.dialog.email.mvp.EmailDialogPresenter;

public final class EmailDialogInjector {
   public static void injectPresenter(EmailDialogFragment target, EmailDialogPresenter presenter) {
      target.presenter = presenter;
   }
}
