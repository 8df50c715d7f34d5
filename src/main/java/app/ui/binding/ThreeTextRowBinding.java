/*
 * Holds typed references to a row layout of three text views inside one LinearLayout, whose root
 * also serves as container. bind looks up the views by resource ID and builds the holder only when
 * all three exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.Layouts;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding для разметки [Layouts.row_three_text].
 */
public final class ThreeTextRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView noteText;

    private ThreeTextRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
                                @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView noteText) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
        this.noteText = noteText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;

    }

    public static ThreeTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attached) {
        // Inflating with attachToRoot false returns the row, not the parent. With attached true
        // the row is added afterwards, and parent must be non-null.
        View inflate = inflater.inflate(Layouts.row_three_text, parent, false);
        if (attached) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ThreeTextRowBinding bind(@NonNull View rootView) {
        // The cast comes before the lookups, so a root of another type throws a ClassCastException
        // first.
        LinearLayout contentLayout = (LinearLayout) rootView;
        int id;
        // The resource IDs differ from the field names: caption_text fills titleText, detail_text
        // fills valueText and remark_text fills noteText.
        id = ResourceIds.caption_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.detail_text;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText != null) {
                id = ResourceIds.remark_text;
                TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (noteText != null) {
                    return new ThreeTextRowBinding(contentLayout, contentLayout, titleText,
                            valueText, noteText);
                }
            }
        }
        // id still holds the failed lookup, so the message names the first missing view; when only
        // remark_text is absent, it names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
