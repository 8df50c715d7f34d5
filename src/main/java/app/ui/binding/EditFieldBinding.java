/*
 * Abstract binding for a layout holding one EditFieldView, exposed as editField, plus a
 * BankFieldModel variable whose setter a concrete subclass implements.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.constructor.BankFieldModel;

public abstract class EditFieldBinding extends ViewDataBinding {
  @NonNull
  public final EditFieldView editField;

  /**
   * Backing field for the bound model, readable by subclasses; it stays null until it is assigned.
   */
  protected BankFieldModel mViewModel;

  protected EditFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditFieldView editField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editField = editField;
  }

  public abstract void setViewModel(@Nullable BankFieldModel viewModel);
}
