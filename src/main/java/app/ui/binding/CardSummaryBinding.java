/*
 * Binds an inflated view tree rooted at a LinearLayout that holds a card plus four text views,
 * using the same ids as the details card binding. Callers inflate the layout themselves and pass
 * the root to bind. bind resolves the five children in order and fails on the first id not found;
 * otherwise it returns an immutable binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  private CardSummaryBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cardView,
      @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView subtitleText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so a break leaves id naming the view that could not be
    // found.
    missingId: {
      id = ResourceIds.card_item;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // text_caption fills titleText, text_value fills valueText, text_inst fills subtitleText and
      // text_info fills footerText.
      id = ResourceIds.text_caption;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.text_value;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = ResourceIds.text_inst;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.text_info;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five children were found. A root of another
      // type raises ClassCastException at this point.
      return new CardSummaryBinding((LinearLayout) rootView, cardView, titleText, valueText,
          subtitleText, footerText);
    }
    // Reports the failing id by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
