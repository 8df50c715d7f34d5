/*
 * Declares the title, message and divider views of a data-bound text layout, together with an
 * ItemModel variable whose setter a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import item.ItemModel;

public abstract class DialogTextBinding extends ViewDataBinding {
  public abstract void setModel(ItemModel v);

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  /**
   * Storage for the model variable, readable by the subclass that implements setModel and the
   * bindings.
   */
  protected ItemModel model;

  protected DialogTextBinding(Object obj, View root, int localFieldCount, TextView titleText,
      TextView messageText, View divider) {
    super(obj, root, localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.divider = divider;
  }
}
