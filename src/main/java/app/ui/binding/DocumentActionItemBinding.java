/*
 * Wraps an action row, a LinearLayout holding an image button and a text label, in typed fields.
 * inflate always goes through bind, which finds both children by id and fails with a
 * NullPointerException naming the first missing one. Only the three-argument inflate exists, so
 * callers always state a parent and whether to attach.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.Layouts;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DocumentActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final TextView labelText;

  private DocumentActionItemBinding(@NonNull LinearLayout root,
      @NonNull ImageButton actionButton, @NonNull TextView labelText) {
    this.root = root;
    this.actionButton = actionButton;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DocumentActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView so that bind
    // always receives the row's own root view.
    View root = inflater.inflate(Layouts.documentActionItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentActionItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it identifies the child that was not
    // found.
    missingId: {
      id = ResourceIds.actionButton;
      ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.actionLabel;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // Both children were found; the root itself must be a LinearLayout for this cast to succeed.
      return new DocumentActionItemBinding((LinearLayout) rootView, actionButton, labelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
