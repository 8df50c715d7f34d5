/*
 * Counts the tasks in a list whose sent date is null, offered both as a typed method and as a
 * one-argument Kotlin function through one shared INSTANCE.
 */
package app.remote;

import api.response.TaxCalendarTaskItem;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class UnsentCounter extends Lambda implements Function1 {

  public static final UnsentCounter INSTANCE = new UnsentCounter();

  UnsentCounter() {
    super(1);
  }

  public final Integer countUnsent(List<TaxCalendarTaskItem> list) {
    Iterable tasks = (Iterable) list;

    int count = 0;
    if (tasks instanceof Collection && ((Collection) tasks).isEmpty()) {
      return count;
    }

    Iterator iterator = tasks.iterator();

    while (iterator.hasNext()) {
      Object element = iterator.next();
      TaxCalendarTaskItem task = (TaxCalendarTaskItem) element;

      // A null element throws NullPointerException here; for three tasks where one has no sent
      // date, the count is 1.
      if (task.getSentAt() == null) {
        ++count;
      }
    }

    return count;
  }

  @Override
  public Object invoke(Object p1) {
    // The cast is unchecked, so a non-list argument throws ClassCastException.
    return countUnsent((List<TaxCalendarTaskItem>) p1);
  }

}
