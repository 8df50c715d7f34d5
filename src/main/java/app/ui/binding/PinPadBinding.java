/*
 * Declares a data-bound PIN entry layout: an included header binding, a numpad, two PIN indicators
 * and a message text. inflate uses the default binding component, and inflateWithComponent does
 * the work through inflateInternal. Neither method gives a parent or attaches, so the caller must
 * place the returned root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.indicator.PinInputIndicator;
import com.melrinia.mobile.presentation.component.view.pin.Numpad;

import app.resources.Layouts;

public abstract class PinPadBinding extends ViewDataBinding {
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final Numpad numpad;

  @NonNull
  public final PinInputIndicator pinIndicator;

  @NonNull
  public final PinInputIndicator pinIndicatorConfirm;

  @NonNull
  public final TextView messageText;

  protected PinPadBinding(Object obj, View root, int localFieldCount, HeaderBinding header,
      Numpad numpad, PinInputIndicator pinIndicator, PinInputIndicator pinIndicatorConfirm,
      TextView messageText) {
    super(obj, root, localFieldCount);
    this.header = header;
    this.numpad = numpad;
    this.pinIndicator = pinIndicator;
    this.pinIndicatorConfirm = pinIndicatorConfirm;
    this.messageText = messageText;
  }

  @NonNull
  public static PinPadBinding inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil.getDefaultComponent returns null unless the app has set a default component.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PinPadBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds when the pin pad layout maps to a subclass of this type. A null parent with
    // false leaves the root detached.
    return (PinPadBinding)inflateInternal(inflater, Layouts.pinPad, null, false, bindingComponent);
  }
}
