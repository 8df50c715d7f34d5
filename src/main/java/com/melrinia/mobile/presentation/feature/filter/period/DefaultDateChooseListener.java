/*
 * A do-nothing one-argument function used as the starting date listener: it checks that the range
 * is non-null and returns Unit.
 */
package com.melrinia.mobile.presentation.feature.filter.period;

import app.log.DateRange;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DefaultDateChooseListener extends Lambda implements Function1 {
  /**
   * One shared instance serves every view that has no listener of its own.
   */
  public static final DefaultDateChooseListener INSTANCE = new DefaultDateChooseListener();

  public final void onDatesChanged(DateRange it) {
    Intrinsics.checkNotNullParameter(it, "it");
  }

  @Override
  public Object invoke(Object p1) {
    this.onDatesChanged((DateRange)p1);
    return Unit.INSTANCE;
  }

  DefaultDateChooseListener() {
    // Declares an arity of one, matching the single DateRange argument.
    super(1);
  }
}
