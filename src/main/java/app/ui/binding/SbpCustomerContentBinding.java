/*
 * Declares a data-bound content screen with a submit button, a help popup button, title, subtitle
 * and footer texts, an icon and a container. It also has two SectionBinding headers and thirteen
 * CaptionBase rows. It does not inflate: bind attaches a binding to a view that already shows this
 * layout, using the default component. bindWithComponent lets the caller choose the component. The
 * protected constructor only stores the views passed to it, and the concrete subclass runs the
 * bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

import app.resources.Layouts;

public abstract class SbpCustomerContentBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CaptionBase itemFirst;

  @NonNull
  public final CaptionBase itemSecond;

  @NonNull
  public final SectionBinding sectionFirst;

  @NonNull
  public final CaptionBase itemThird;

  @NonNull
  public final CaptionBase itemFourth;

  @NonNull
  public final CaptionBase itemFifth;

  @NonNull
  public final CaptionBase itemSixth;

  @NonNull
  public final CaptionBase itemSeventh;

  @NonNull
  public final CaptionBase itemEighth;

  @NonNull
  public final CaptionBase itemNinth;

  @NonNull
  public final SectionBinding sectionSecond;

  @NonNull
  public final CaptionBase itemTenth;

  @NonNull
  public final CaptionBase itemEleventh;

  /**
   * Filled from the rootLayout argument, a ConstraintLayout. The View given to super as root is
   * what getRoot() returns, and it is a separate argument.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CaptionBase itemTwelfth;

  @NonNull
  public final CaptionBase itemThirteenth;

  @NonNull
  public final PopupImageButton helpButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * All views are positional. The thirteen CaptionBase arguments share one type, so an
   * out-of-order argument compiles but wires the wrong row to a field.
   */
  protected SbpCustomerContentBinding(Object obj, View root, int localFieldCount, Button submitButton,
      FrameLayout container, ImageView icon, CaptionBase itemFirst, CaptionBase itemSecond,
      SectionBinding sectionFirst, CaptionBase itemThird, CaptionBase itemFourth,
      CaptionBase itemFifth, CaptionBase itemSixth, CaptionBase itemSeventh,
      CaptionBase itemEighth, CaptionBase itemNinth, SectionBinding sectionSecond,
      CaptionBase itemTenth, CaptionBase itemEleventh, ConstraintLayout rootLayout, CaptionBase itemTwelfth,
      CaptionBase itemThirteenth, PopupImageButton helpButton, TextView titleText,
      TextView subtitleText, TextView footerText) {
    super(obj, root, localFieldCount);
    this.submitButton = submitButton;
    this.container = container;
    this.icon = icon;
    this.itemFirst = itemFirst;
    this.itemSecond = itemSecond;
    this.sectionFirst = sectionFirst;
    this.itemThird = itemThird;
    this.itemFourth = itemFourth;
    this.itemFifth = itemFifth;
    this.itemSixth = itemSixth;
    this.itemSeventh = itemSeventh;
    this.itemEighth = itemEighth;
    this.itemNinth = itemNinth;
    this.sectionSecond = sectionSecond;
    this.itemTenth = itemTenth;
    this.itemEleventh = itemEleventh;
    this.root = rootLayout;
    this.itemTwelfth = itemTwelfth;
    this.itemThirteenth = itemThirteenth;
    this.helpButton = helpButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @NonNull
  public static SbpCustomerContentBinding bind(@NonNull View view) {
    // Uses the default component held by DataBindingUtil, which is null when none was set.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SbpCustomerContentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id Layouts.sbpCustomerContent so the binding built for the view matches
    // that layout; the cast holds only when the view was laid out from it.
    return (SbpCustomerContentBinding) ViewDataBinding.bind(component, view, Layouts.sbpCustomerContent);
  }
}
