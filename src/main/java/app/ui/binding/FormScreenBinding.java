/*
 * Declares a data-bound form with seven text inputs, seven input layouts and a BankFieldModel
 * variable that a concrete subclass sets through setModel. The protected constructor only stores
 * the views handed to it. Finding views, binding the model and tracking changes belong to the
 * subclass. One layout, actionLayout, has the TextInputLayoutPopupAndAction type instead of
 * TextInputLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.text_input_layout.TextInputLayoutPopupAndAction;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.constructor.BankFieldModel;

public abstract class FormScreenBinding extends ViewDataBinding {
  public abstract void setModel(BankFieldModel v);

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText surnameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final TextInputEditText cityInput;

  @NonNull
  public final TextInputEditText zipInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout surnameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayoutPopupAndAction actionLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final TextInputLayout addressLayout;

  @NonNull
  public final TextInputLayout cityLayout;

  /**
   * Current model variable, for the subclass's setModel and binding expressions to read.
   */
  protected BankFieldModel model;

  /**
   * Parameters are positional: all seven inputs share one type, so swapping two of them still
   * compiles but wires the wrong view to each field. The same holds for the TextInputLayout
   * arguments.
   */
  protected FormScreenBinding(Object obj, View root, int localFieldCount,
      TextInputEditText nameInput, TextInputEditText surnameInput, TextInputEditText emailInput,
      TextInputEditText phoneInput, TextInputEditText addressInput, TextInputEditText cityInput,
      TextInputEditText zipInput, TextInputLayout nameLayout, TextInputLayout surnameLayout,
      TextInputLayout emailLayout, TextInputLayoutPopupAndAction actionLayout,
      TextInputLayout phoneLayout, TextInputLayout addressLayout, TextInputLayout cityLayout) {
    super(obj, root, localFieldCount);
    this.nameInput = nameInput;
    this.surnameInput = surnameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.zipInput = zipInput;
    this.nameLayout = nameLayout;
    this.surnameLayout = surnameLayout;
    this.emailLayout = emailLayout;
    this.actionLayout = actionLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.cityLayout = cityLayout;
  }
}
