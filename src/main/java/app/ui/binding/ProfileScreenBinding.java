/*
 * Declares the typed views of the profile screen layout on top of ViewDataBinding, plus two
 * variables, a context and a presenter, whose setters are left abstract. The protected constructor
 * stores every view reference once, in the order its parameters list them. inflate always creates
 * the layout with no parent and unattached, using the default binding component unless one is
 * supplied.
 */
package app.ui.binding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.container.ExpandableListFrameLayout;
import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;
import com.google.android.material.appbar.MaterialToolbar;

import document.Document;
import app.resources.Layouts;

public abstract class ProfileScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final ImageView iconFourth;

  @NonNull
  public final ExpandableListFrameLayout expandableList;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView zipText;

  @NonNull
  public final ImageView statusText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final PopupImageButton menuButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes 26 views in a fixed order after the three ViewDataBinding arguments. Swapping two
   * parameters of the same type, such as two of the four icons, would still compile but would put
   * the wrong view in each field.
   */
  protected ProfileScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, LinearLayout buttonBar, ImageView avatar,
      ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth,
      ExpandableListFrameLayout expandableList, Guideline startGuide, Guideline endGuide,
      TextView nameText, TextView emailText, TextView phoneText, TextView addressText,
      TextView cityText, TextView zipText, ImageView statusText, TextView dateText,
      TextView amountText, TextView totalText, TextView noteText, TextView footerText,
      PopupImageButton menuButton, TextView titleText, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.buttonBar = buttonBar;
    this.avatar = avatar;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.iconFourth = iconFourth;
    this.expandableList = expandableList;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.cityText = cityText;
    this.zipText = zipText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.menuButton = menuButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Abstract here; this class only declares the protected field context that an implementation can
   * fill.
   */
  public abstract void setContext(@Nullable Context context);

  /**
   * Abstract here as well; the matching protected field is presenter, typed as Document.
   */
  public abstract void setPresenter(@Nullable Document presenter);

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is always null and attachToRoot false, so the screen is created without a parent's
    // layout parameters, and the caller must attach the returned root itself.
    return ViewDataBinding.<ProfileScreenBinding>inflateInternal(inflater, Layouts.profileScreen, null, false, bindingComponent);
  }

  /**
   * Protected so an implementation can read and write it. This class never assigns it, so it stays
   * null unless a subclass sets it.
   */
  protected Context context;

  protected Document presenter;
}
