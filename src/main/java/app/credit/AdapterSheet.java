/*
 * Bottom sheet that shows any RecyclerView adapter handed to it in the shared list layout, under
 * an optional title. The adapter and title resource are fixed at construction and applied in
 * onViewCreated, once the binding exists.
 */
package app.credit;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseBottomSheet;
import app.ui.binding.RecyclerScreenBinding;
import app.payment.util.ViewExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterSheet<T extends RecyclerView.Adapter<?>> extends BaseBottomSheet<RecyclerScreenBinding> {
  private final T adapter;
  /**
   * String resource id of the title; null hides the title view entirely.
   */
  private final Integer titleResId;

  public AdapterSheet(T adapter, Integer num) {
    super(AdapterSheetBindingInflater.INSTANCE);
    Intrinsics.checkNotNullParameter(adapter, "adapter");
    this.adapter = adapter;
    this.titleResId = num;
  }

  /**
   * When bit 2 of mask is set, num is ignored and the sheet gets no title; the marker argument is
   * unused.
   */
  public AdapterSheet(RecyclerView.Adapter adapter, Integer num, int mask, DefaultConstructorMarker defaultConstructorMarker) {
    this((T) adapter, (mask & 2) != 0 ? null : num);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    ((RecyclerScreenBinding) this.getBinding()).recyclerView.setAdapter(adapter);
    TextView tvTitle = ((RecyclerScreenBinding) this.getBinding()).titleView;
    Intrinsics.checkNotNullExpressionValue(tvTitle, "tvTitle");
    // Visibility uses the same null test as the text step below, so a hidden title never receives
    // text.
    ViewExtensions.setVisible(tvTitle, this.titleResId != null);
    Integer num = this.titleResId;
    if (num != null) {
      ((RecyclerScreenBinding) this.getBinding()).titleView.setText(view.getContext().getString(num.intValue()));
    }
  }
}
