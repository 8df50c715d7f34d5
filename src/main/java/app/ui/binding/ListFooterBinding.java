/*
 * Declares the typed view fields of the list footer layout on top of ViewDataBinding, along with
 * the factory methods that create it. The protected constructor sets each field once, in the order
 * its parameters list them. inflate uses the default binding component unless one is passed, and
 * inflateInternal inflates the listFooter layout and returns its binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.Layouts;

public abstract class ListFooterBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View divider;

  /**
   * The views arrive already resolved, so the constructor only stores them; _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, AppCompatImageView startIcon, AppCompatImageView endIcon,
      LinearLayout leftPanel, LinearLayout rightPanel, TextView titleText, TextView subtitleText,
      TextView countText, TextView hintText, TextView valueText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.hintText = hintText;
    this.valueText = valueText;
    this.divider = divider;
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is forwarded unchanged. With a non-null root and true, the footer is added to
    // root during inflation; with false, root only supplies layout parameters.
    return ViewDataBinding.<ListFooterBinding>inflateInternal(inflater, Layouts.listFooter, root, attachToRoot, bindingComponent);
  }
}
