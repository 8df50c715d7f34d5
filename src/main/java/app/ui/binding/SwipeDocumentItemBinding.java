/*
 * Gives typed access to a swipeable document row whose root is a SwipeLayout. The row holds a
 * delete button, a card, two action containers, and title, subtitle and date texts. inflate
 * inflates the row and hands it to bind, which resolves each child by id and stops at the first
 * missing one with a NullPointerException naming it. The SwipeLayout itself is not looked up: bind
 * takes the root, so getRoot() and swipeLayout return the same object.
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

import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.card.MaterialCardView;

import app.resources.Layouts;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeDocumentItemBinding implements ViewBinding {
  /**
   * Same instance as swipeLayout; bind fills both from rootView.
   */
  @NonNull
  private final SwipeLayout root;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final LinearLayout actionsFirst;

  @NonNull
  public final LinearLayout actionsSecond;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView dateText;

  private SwipeDocumentItemBinding(@NonNull SwipeLayout root, @NonNull ImageButton deleteButton,
      @NonNull MaterialCardView card, @NonNull LinearLayout actionsFirst,
      @NonNull LinearLayout actionsSecond, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView dateText) {
    this.root = root;
    this.deleteButton = deleteButton;
    this.card = card;
    this.actionsFirst = actionsFirst;
    this.actionsSecond = actionsSecond;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
  }

  @NonNull
  @Override
  public SwipeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SwipeDocumentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind always gets the row root rather than the parent.
    View root = inflater.inflate(Layouts.swipeDocumentItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeDocumentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search; after a break it is the id of the missing child, which the
    // error path reports.
    missingId: {
      id = ResourceIds.deleteButton;
      // findChildViewById searches only below rootView, never rootView itself, which is why the
      // swipe layout is taken by a cast further down.
      ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = ResourceIds.documentCard;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = ResourceIds.actionsFirst;
      LinearLayout actionsFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsFirst == null) {
        break missingId;
      }

      id = ResourceIds.actionsSecond;
      LinearLayout actionsSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (actionsSecond == null) {
        break missingId;
      }

      // The root doubles as the swipe layout, so it needs no id lookup and cannot be missing. The
      // cast fails with ClassCastException if the root has another type.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = ResourceIds.documentTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.documentSubtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.documentDate;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // rootView is passed twice: once as the root and once as swipeLayout.
      return new SwipeDocumentItemBinding((SwipeLayout) rootView, deleteButton, card, actionsFirst,
          actionsSecond, swipeLayout, titleText, subtitleText, dateText);
    }
    // For example, without the date view every earlier lookup succeeds, id holds
    // ResourceIds.documentDate, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
