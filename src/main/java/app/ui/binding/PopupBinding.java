/*
 * Abstract binding for a popup layout that exposes its constraint helpers, two icons, four text
 * views and a PopupImageButton as public final fields. It declares no variables and no inflate
 * methods; a concrete subclass supplies the views to the constructor, which only stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.melrinia.mobile.presentation.component.view.popup.PopupImageButton;

public abstract class PopupBinding extends ViewDataBinding {
  /**
   * The barriers and guidelines are ConstraintLayout helpers that only position other views and
   * draw nothing.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final PopupImageButton popupButton;

  /**
   * Views are matched to fields by parameter position, so callers must pass them in exactly this
   * order; several parameters share a type, so a swap still compiles.
   */
  protected PopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier bottomBarrier, Guideline guidelineStart, Guideline guidelineEnd,
      Guideline guidelineTop, ImageView iconLeft, ImageView iconRight, TextView titleView,
      TextView subtitleView, TextView labelView, TextView valueView, TextView hintView,
      PopupImageButton popupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.hintView = hintView;
    this.popupButton = popupButton;
  }
}
