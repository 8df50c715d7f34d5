/*
 * Gives typed access to the separator view and the title text of a title row whose root is a
 * LinearLayout. inflate builds the row detached, attaches it only on request and passes it to
 * bind. bind looks up the two children in order and throws with the resource name of the first one
 * missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.Layouts;
import app.resources.ResourceIds;

public final class TitleRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView titleText;

    private TitleRowBinding(@NonNull final LinearLayout rootView, @NonNull final View separator,
            @NonNull final TextView titleText) {
        this.rootView = rootView;
        this.separator = separator;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleRowBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps the inflater from attaching, so the row itself is what reaches bind. parent
        // must be non-null when attachToParent is true.
        final View root = inflater.inflate(Layouts.titleRow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleRowBinding bind(@NonNull final View rootView) {
        int id;
        missingId: {
            id = ResourceIds.titleRowSeparator;
            // No cast here: separator may be any View type, so the only failure at this step is
            // its absence.
            final View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = ResourceIds.titleRowText;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new TitleRowBinding((LinearLayout) rootView, separator, titleText);
        }
        // id still holds whichever of the two IDs failed, since it was set just before that
        // lookup.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
