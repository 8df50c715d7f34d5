/*
 * Gives typed access to a settings row's two buttons, icon, switch and two texts under a
 * LinearLayout root. bind looks up each child by id in a fixed order and throws on the first one
 * not found. inflate and inflateAttached inflate the settings_item layout and pass the new view to
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.resources.Layouts;
import app.resources.ResourceIds;

public final class SettingsItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button firstButton;

  public final Button secondButton;

  public final AppCompatImageView icon;

  public final SwitchMaterial toggle;

  public final TextView titleText;

  public final TextView subtitleText;

  private SettingsItemBinding(LinearLayout rootView, Button firstButton, Button secondButton,
      AppCompatImageView icon, SwitchMaterial toggle, TextView titleText, TextView subtitleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.icon = icon;
    this.toggle = toggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SettingsItemBinding bind(View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id of the first
    // missing child; the lookups run first button, second button, icon, switch, title, subtitle.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; when every
    // lookup succeeds the method returns from inside it.
    missingId: {
      id = ResourceIds.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.item_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.item_switch;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = ResourceIds.item_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.item_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six children are found; any other root
      // type throws ClassCastException here.
      return new SettingsItemBinding((LinearLayout) rootView, firstButton, secondButton, icon, toggle, titleText, subtitleText);
    }
    // The resource name of the missing id goes into the exception message, so the failure names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static SettingsItemBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the row itself rather than the parent, so bind
   * always receives the row; it is added to parent only on request, and that needs a non-null
   * parent.
   */
  public static SettingsItemBinding inflateAttached(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(Layouts.settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
