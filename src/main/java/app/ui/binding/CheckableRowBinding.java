/*
 * Holds typed references to a row layout made of a checkbox and eight text views inside one
 * LinearLayout. inflate creates the layout and hands it to bind, which looks up each child by
 * resource ID in a fixed order. The holder is built only when all nine are present. The same
 * LinearLayout is stored as both rootView and container, so the two fields always refer to one
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.resources.Layouts;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding для разметки [Layouts.row_checkable].
 */
public final class CheckableRowBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Same object as rootView, because bind passes the root for both parameters.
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
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView noteText;

    private CheckableRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox, @NonNull LinearLayout container,
                                @NonNull TextView titleText, @NonNull TextView valueText, @NonNull TextView sumText,
                                @NonNull TextView amountText, @NonNull TextView dateText, @NonNull TextView feeText,
                                @NonNull TextView statusText, @NonNull TextView noteText) {
        this.rootView = rootView;
        this.checkBox = checkbox;
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
        this.sumText = sumText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.feeText = feeText;
        this.statusText = statusText;
        this.noteText = noteText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;

    }

    public static CheckableRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attached) {
        // Inflates with attachToRoot false, so the returned view is the row itself and not the
        // parent. When attached is true the row is added by hand, and parent must then be
        // non-null.
        View inflate = inflater.inflate(Layouts.row_checkable, parent, false);
        if (attached) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static CheckableRowBinding bind(@NonNull View rootView) {
        LinearLayout contentLayout;
        CheckBox checkBox;
        // Holds the ID of the latest lookup so that the exception names the first missing view.
        // For example, with date_text missing, the message shows that resource's name.
        int id;
        id = ResourceIds.checkBox;
        checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            // The root is cast only after the checkbox lookup succeeds. If the root is not a
            // LinearLayout, this fails with a ClassCastException instead of the missing-view
            // exception.
            contentLayout = (LinearLayout) rootView;
            id = ResourceIds.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = ResourceIds.value_text;
                TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (valueText != null) {
                    id = ResourceIds.sum_text;
                    TextView sumText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (sumText != null) {
                        id = ResourceIds.amount_text;
                        TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (amountText != null) {
                            id = ResourceIds.date_text;
                            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (dateText != null) {
                                id = ResourceIds.fee_text;
                                TextView feeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (feeText != null) {
                                    id = ResourceIds.status_text;
                                    TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (statusText != null) {
                                        id = ResourceIds.note_text;
                                        TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (noteText != null) {
                                            return new CheckableRowBinding(contentLayout, checkBox, contentLayout,
                                                    titleText, valueText, sumText, amountText, dateText, feeText,
                                                    statusText, noteText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Every later lookup is skipped, so exactly one
        // missing view is reported even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
