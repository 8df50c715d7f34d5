/*
 * Gives typed access to the icon and two text views of the item card layout, and exposes the root
 * LinearLayout as content as well. inflate builds the layout without attaching it, attaches it
 * only on request, and hands the root to bind. bind looks up the children in order and throws with
 * the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.Layouts;
import app.resources.ResourceIds;

/**
 * content and the root are the same LinearLayout, so getRoot() and content return one object.
 */
public final class ItemCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ItemCardBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView icon,
            @NonNull final LinearLayout content, @NonNull final TextView titleText,
            @NonNull final TextView subtitleText) {
        this.rootView = rootView;
        this.icon = icon;
        this.content = content;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps the inflater from attaching while still using parent for layout parameters.
        // parent must be non-null when attachToParent is true, or addView is called on null.
        final View root = inflater.inflate(Layouts.itemCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull final View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the ID that failed. For example, a
        // card without a subtitle view reports itemCardSubtitle's name.
        missingId: {
            id = ResourceIds.itemCardIcon;
            final ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // content is not looked up: the cast makes it the root itself. A root that is not a
            // LinearLayout throws ClassCastException here, before the title is searched.
            final LinearLayout content = (LinearLayout) rootView;
            id = ResourceIds.itemCardTitle;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.itemCardSubtitle;
            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new ItemCardBinding((LinearLayout) rootView, icon, content, titleText,
                    subtitleText);
        }
        // The message uses the full resource name of the last ID assigned before the break.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
