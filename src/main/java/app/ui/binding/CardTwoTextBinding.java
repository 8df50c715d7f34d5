/*
 * Binds a card layout holding a title and a subtitle text view. inflate builds the view tree and
 * passes its root to bind, which finds both children by id and wraps them with the root card in a
 * holder whose fields never change. Callers reach the texts through the public fields and the card
 * through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import app.resources.Layouts;
import app.resources.ResourceIds;

public final class CardTwoTextBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    private CardTwoTextBinding(@NonNull MaterialCardView rootView, @NonNull TextView titleText
            , @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTwoTextBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the parent only supplies layout parameters; a true
        // attachToParent then adds the root here, which needs a non-null parent.
        View root = inflater.inflate(Layouts.card_two_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTwoTextBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id first, so a break leaves id naming the first view not found,
        // e.g. a missing subtitle exits with id set to card_subtitle.
        missingId: {
            id = ResourceIds.card_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = ResourceIds.card_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The root must itself be a MaterialCardView, or this cast fails with a
            // ClassCastException.
            return new CardTwoTextBinding((MaterialCardView) rootView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
