/*
 * Declares a data-bound sheet layout with a container, an included PaymentSumBinding header, a
 * CaptionBase footer and a LinearLayout. It also declares a ScreenModel variable that a subclass
 * sets through setModel. inflate and inflateWithComponent create it through inflateInternal with
 * no parent and no attaching.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layouts;
import screen.ScreenModel;

public abstract class SheetContentBinding extends ViewDataBinding {
  public abstract void setModel(ScreenModel v);

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PaymentSumBinding header;

  @NonNull
  public final CaptionBase footer;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Storage for the model variable, for the subclass's setModel and binding expressions.
   */
  protected ScreenModel model;

  protected SheetContentBinding(Object obj, View root, int localFieldCount,
      FrameLayout container, PaymentSumBinding header, CaptionBase footer,
      LinearLayout rootLayout) {
    super(obj, root, localFieldCount);
    this.container = container;
    this.header = header;
    this.footer = footer;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static SheetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SheetContentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds as long as the sheet content layout maps to a subclass of this type. The root
    // is returned detached.
    return (SheetContentBinding)inflateInternal(inflater, Layouts.sheetContent, null, false, bindingComponent);
  }
}
