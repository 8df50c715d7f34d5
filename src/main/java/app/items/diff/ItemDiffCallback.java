/*
 * Tells RecyclerView's DiffUtil how to compare IdentifiedContent entries: entries are the same
 * item when their ids are equal, and unchanged when their content values are equal.
 */
package app.items.diff;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.DiffUtil;

import app.model.identified.IdentifiedContent;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<IdentifiedContent> {
   @Override
   public boolean areItemsTheSame(IdentifiedContent oldItem, IdentifiedContent newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem.id(), newItem.id());
   }

   @Override
   @SuppressLint({"DiffUtilEquals"})
   public boolean areContentsTheSame(IdentifiedContent oldItem, IdentifiedContent newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // areEqual is a null-safe equals, so two null contents count as unchanged.
      return Intrinsics.areEqual(oldItem.content(), newItem.content());
   }
}
