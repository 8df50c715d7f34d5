/*
 * Binds the row_shadow_item layout, whose root is a ShadowCardLayout holding an icon image and a
 * label text. inflate creates the row without attaching it, adds it to the parent when asked, and
 * passes the root to bind. bind looks up the icon and then the label, throwing with the first
 * missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrinia.mobile.presentation.component.view.card.ShadowCardLayout;

import app.resources.Layouts;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShadowCardItemBinding implements ViewBinding {
  @NonNull
  private final ShadowCardLayout rootView;

  /**
   * Same object as the root; both are the ShadowCardLayout cast in bind.
   */
  @NonNull
  public final ShadowCardLayout container;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView labelText;

  private ShadowCardItemBinding(@NonNull ShadowCardLayout rootView,
      @NonNull ShadowCardLayout container, @NonNull ImageView iconImage,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.container = container;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public ShadowCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShadowCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added explicitly; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(Layouts.row_shadow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShadowCardItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a ShadowCardLayout.
      ShadowCardLayout container = (ShadowCardLayout) rootView;

      id = ResourceIds.image_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // labelText is found under text_name, the same id the simple and button rows use for one of
      // their texts.
      id = ResourceIds.text_name;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      return new ShadowCardItemBinding((ShadowCardLayout) rootView, container, iconImage,
          labelText);
    }
    // Names the missing id by resource name in the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
