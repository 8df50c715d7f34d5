/*
 * Declares the data binding for the dialog_form layout: two buttons, an edit field, an included
 * numpad layout and two text views exposed as final fields. The class is abstract, and inflate
 * goes through ViewDataBinding.inflateInternal. That call builds the concrete binding class for
 * the layout and fills these fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.resources.Layouts;

public abstract class DialogFormBinding extends ViewDataBinding {

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditFieldView inputField;

  @NonNull
  public final NumpadKeyPresenter includedLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  /**
   * Hands localFieldCount to ViewDataBinding and stores each view passed in by the concrete
   * subclass.
   */
  protected DialogFormBinding(Object bindingComponent, View root, int localFieldCount,
      Button cancelButton, Button confirmButton, EditFieldView inputField,
      NumpadKeyPresenter includedLayout, TextView titleText, TextView hintText) {
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputField = inputField;
    this.includedLayout = includedLayout;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  @NonNull
  public static DialogFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to its
    // hierarchy. The component is forwarded to the binding adapters.
    return ViewDataBinding.<DialogFormBinding>inflateInternal(inflater, Layouts.dialog_form, null,
        false, component);
  }

}
