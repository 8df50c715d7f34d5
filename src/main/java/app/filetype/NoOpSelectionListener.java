package app.filetype;

import app.filetype.model.DocumentFormat;

import dl0.Function1;

import el0.Intrinsics;
import el0.Lambda;

import qk0.Unit;

/**
 * Default file-selection callback. It rejects a null format and otherwise does nothing.
 */
final class NoOpSelectionListener extends Lambda implements Function1 {
  public static final NoOpSelectionListener INSTANCE = new NoOpSelectionListener();

  NoOpSelectionListener() {
    super(1);
  }

  public final void accept(DocumentFormat it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }

  @Override
  public Object invoke(Object o) {
    accept((DocumentFormat) o);
    return Unit.INSTANCE;
  }
}
