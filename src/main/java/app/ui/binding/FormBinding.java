/*
 * Abstract binding for the form layout. It exposes a submit button, three EditFieldView inputs, an
 * included IndicatorBinding, a container and two text views, plus one BankLookupRequest variable
 * set through setViewModel. The static inflate methods build it from the form layout without a
 * parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;

import app.payment.model.BankLookupRequest;
import app.resources.Layouts;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditFieldView firstField;

  @NonNull
  public final EditFieldView secondField;

  @NonNull
  public final EditFieldView thirdField;

  /**
   * contentView is the binding of an included layout, so its views are reached through that
   * binding's own fields and getRoot().
   */
  @NonNull
  public final IndicatorBinding contentView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  protected BankLookupRequest mViewModel;

  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditFieldView firstField, EditFieldView secondField,
      EditFieldView thirdField, IndicatorBinding contentView, LinearLayout container,
      TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.firstField = firstField;
    this.secondField = secondField;
    this.thirdField = thirdField;
    this.contentView = contentView;
    this.container = container;
    this.titleText = titleText;
    this.hintText = hintText;
  }

  /**
   * Accepts null; the concrete subclass decides how the request is stored and rebound.
   */
  public abstract void setViewModel(@Nullable BankLookupRequest viewModel);

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no parent layout params and is not attached; the caller adds
    // it to a container.
    return ViewDataBinding.<FormBinding>inflateInternal(inflater, Layouts.form, null, false, component);
  }
}
