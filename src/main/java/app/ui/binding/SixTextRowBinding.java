/*
 * Holds typed references to a row layout of six text views inside one LinearLayout. The root is
 * stored both as rootView and as container. inflate creates the layout and hands it to bind, which
 * looks up the text views by resource ID in a fixed order. The holder is built only when all six
 * exist.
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
 * Binding для разметки [Layouts.row_six_text].
 */
public final class SixTextRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView sumText;
    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView noteText;

    private SixTextRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
                              @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView sumText, @NonNull TextView dateText,
                              @NonNull TextView statusText, @NonNull TextView noteText) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
        this.sumText = sumText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;

    }

    public static SixTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attached) {
        // attachToRoot is false, so the call returns the row itself. When attached is true the row
        // is then added by hand, and parent must be non-null.
        View inflate = inflater.inflate(Layouts.row_six_text, parent, false);
        if (attached) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SixTextRowBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a LinearLayout fails with a
        // ClassCastException even when all children are present.
        LinearLayout contentLayout = (LinearLayout) rootView;
        // Tracks the ID of the latest lookup for the exception message. If title_text and
        // value_text exist but sum_text does not, the message names sum_text's resource.
        int id;
        id = ResourceIds.title_text;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ResourceIds.value_text;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText != null) {
                id = ResourceIds.sum_text;
                TextView sumText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (sumText != null) {
                    id = ResourceIds.date_text;
                    TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (dateText != null) {
                        id = ResourceIds.status_text;
                        TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (statusText != null) {
                            id = ResourceIds.note_text;
                            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (noteText != null) {
                                return new SixTextRowBinding(contentLayout, contentLayout, titleText,
                                        valueText, sumText, dateText, statusText, noteText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only after the first null lookup, so just one missing view is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
