/*
 * Lists the three task states, each tied to a string resource id for its label. Callers pass the
 * function that turns that id into text, so the enum itself needs no Context.
 */
package app.tasks.status;

import app.resources.StringIds;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public enum TaskStatus {
   ACTUAL(StringIds.task_status_actual),
   COMPLETED(StringIds.task_status_completed),
   OVERDUE(StringIds.task_status_overdue);

   /**
    * Caches values() once as an EnumEntries list for getEntries, instead of copying a new array
    * per call.
    */
   private static final EnumEntries<TaskStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());
   private final int titleResId;

   TaskStatus(int titleResId) {
      this.titleResId = titleResId;
   }

   public static EnumEntries<TaskStatus> getEntries() {
      return $ENTRIES;
   }

   public final String getTitle(Function1<? super Integer, String> getStringFunc) {
      Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
      return getStringFunc.invoke(this.titleResId);
   }

   public final String getTitleWithCount(int count, Function1<? super Integer, String> getStringFunc) {
      Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
      // Appends the count in parentheses only when it is positive: 3 gives "label (3)", while 0 or
      // a negative count gives the bare label.
      return count > 0 ? getStringFunc.invoke(this.titleResId) + " (" + count + ")" : getStringFunc.invoke(this.titleResId);
   }
}
