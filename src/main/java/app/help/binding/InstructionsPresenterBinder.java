/*
 * Sets the presenter field of an InstructionsFragment to the given InstructionsPresenter by direct
 * assignment, replacing any earlier value.
 */
package app.help.binding;

import com.melrinia.mobile.presentation.feature.help.instructions.InstructionsFragment;
import com.melrinia.mobile.presentation.feature.help.instructions.mvp.InstructionsPresenter;

public final class InstructionsPresenterBinder {
  public static void bindPresenter(InstructionsFragment fragment, InstructionsPresenter presenter) {
    fragment.presenter = presenter;
  }
}
