/*
 * Default file-type listener for FileTypeSheet: it only checks that the chosen format is non-null,
 * does nothing else and returns Unit, so one shared INSTANCE serves every sheet.
 */
package app.filetype;

import app.documents.format.DocumentFormat;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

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
