/*
 * Declares the data binding for the activity_edit_form layout: a save button, a checkbox, twelve
 * edit fields, a container, a toolbar and a title, all as final fields. Two variables,
 * changeListener and clickListener, hold tax and insurance requisites settings objects. Their
 * setters are abstract, so the concrete binding class decides how a new value is stored and
 * rebound. inflate creates that class through ViewDataBinding.inflateInternal without a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import com.google.android.material.appbar.MaterialToolbar;

import app.account.TaxSettingsModel;
import app.resources.Layouts;

public abstract class EditFormBinding extends ViewDataBinding {

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditFieldView nameField;

  @NonNull
  public final EditFieldView surnameField;

  @NonNull
  public final EditFieldView phoneField;

  @NonNull
  public final EditFieldView emailField;

  @NonNull
  public final EditFieldView addressField;

  @NonNull
  public final EditFieldView cityField;

  @NonNull
  public final EditFieldView zipField;

  @NonNull
  public final EditFieldView countryField;

  @NonNull
  public final EditFieldView stateField;

  @NonNull
  public final EditFieldView dateField;

  @NonNull
  public final EditFieldView noteField;

  @NonNull
  public final EditFieldView amountField;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as TaxSettingsModel.TaxRequisitesSettings; protected so the concrete subclass can read
   * and assign it.
   */
  protected TaxSettingsModel.TaxRequisitesSettings changeListener;

  /**
   * Typed as TaxSettingsModel.InsuranceRequisitesSettings; protected for the same reason as
   * changeListener.
   */
  protected TaxSettingsModel.InsuranceRequisitesSettings clickListener;

  /**
   * Passes localFieldCount to ViewDataBinding and stores each view that the concrete subclass
   * found in the layout.
   */
  protected EditFormBinding(Object bindingComponent, View root, int localFieldCount,
      Button saveButton, CheckBox checkBox,
      EditFieldView nameField, EditFieldView surnameField, EditFieldView phoneField,
      EditFieldView emailField, EditFieldView addressField, EditFieldView cityField,
      EditFieldView zipField, EditFieldView countryField, EditFieldView stateField,
      EditFieldView dateField, EditFieldView noteField, EditFieldView amountField,
      LinearLayout container, MaterialToolbar toolbar, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.saveButton = saveButton;
    this.checkBox = checkBox;
    this.nameField = nameField;
    this.surnameField = surnameField;
    this.phoneField = phoneField;
    this.emailField = emailField;
    this.addressField = addressField;
    this.cityField = cityField;
    this.zipField = zipField;
    this.countryField = countryField;
    this.stateField = stateField;
    this.dateField = dateField;
    this.noteField = noteField;
    this.amountField = amountField;
    this.container = container;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  /**
   * Both setters are abstract, so code holding only an EditFormBinding can set the variables
   * without knowing the concrete class.
   */
  public abstract void setChangeListener(
      @Nullable TaxSettingsModel.TaxRequisitesSettings changeListener);

  public abstract void setClickListener(
      @Nullable TaxSettingsModel.InsuranceRequisitesSettings clickListener);

  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent, which may be null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root, for
    // example as an activity's content.
    return ViewDataBinding.<EditFormBinding>inflateInternal(inflater, Layouts.activity_edit_form,
        null, false, component);
  }

}
