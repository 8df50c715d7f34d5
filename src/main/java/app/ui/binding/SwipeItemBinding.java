/*
 * Gives typed access to the parts of a swipeable list row: two action image buttons in an actions
 * panel, a content panel and four text views. inflate creates the row detached, attaches it only
 * on request, and hands the root to bind. bind resolves eight child IDs in a fixed order, takes
 * the root itself as the SwipeLayout, and either returns a binding with every reference set or
 * throws, naming the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.swipe.SwipeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.Layouts;
import app.resources.ResourceIds;

/**
 * Binds a swipeable list row. The root must be a SwipeLayout, and swipeLayout is that same root,
 * so getRoot() and swipeLayout return one object.
 */
public final class SwipeItemBinding implements ViewBinding {
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final ImageButton editButton;

    @NonNull
    public final ImageButton deleteButton;

    @NonNull
    public final LinearLayout actionsPanel;

    @NonNull
    public final ConstraintLayout contentPanel;

    @NonNull
    public final SwipeLayout swipeLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView statusText;

    private SwipeItemBinding(@NonNull final SwipeLayout rootView,
            @NonNull final ImageButton editButton, @NonNull final ImageButton deleteButton,
            @NonNull final LinearLayout actionsPanel,
            @NonNull final ConstraintLayout contentPanel, @NonNull final SwipeLayout swipeLayout,
            @NonNull final TextView titleText, @NonNull final TextView subtitleText,
            @NonNull final TextView dateText, @NonNull final TextView statusText) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.actionsPanel = actionsPanel;
        this.contentPanel = contentPanel;
        this.swipeLayout = swipeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public SwipeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeItemBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false lets parent provide layout parameters without the inflater attaching the row, so
        // the view passed to bind is the row, not the parent. parent must be non-null when
        // attachToParent is true.
        final View root = inflater.inflate(Layouts.swipeItem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeItemBinding bind(@NonNull final View rootView) {
        int id;
        // id always holds the ID being searched, so a break leaves it on the one that failed. For
        // a row lacking the delete button, the checks stop there, the views after it are never
        // looked up, and swipeItemDeleteButton's resource name is reported.
        missingId: {
            id = ResourceIds.swipeItemEditButton;
            final ImageButton editButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }

            id = ResourceIds.swipeItemDeleteButton;
            final ImageButton deleteButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }

            id = ResourceIds.swipeItemActionsPanel;
            final LinearLayout actionsPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (actionsPanel == null) {
                break missingId;
            }

            id = ResourceIds.swipeItemContentPanel;
            final ConstraintLayout contentPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }

            // This is not a lookup: the root is cast. A root of another type throws
            // ClassCastException here, after the button and panel checks but before any text view
            // is searched.
            final SwipeLayout swipeLayout = (SwipeLayout) rootView;
            id = ResourceIds.swipeItemTitle;
            final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.swipeItemSubtitle;
            final TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.swipeItemDate;
            final TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = ResourceIds.swipeItemStatus;
            final TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // rootView and swipeLayout receive the same object, each cast from the root.
            return new SwipeItemBinding((SwipeLayout) rootView, editButton, deleteButton,
                    actionsPanel, contentPanel, swipeLayout, titleText, subtitleText, dateText,
                    statusText);
        }
        // getResourceName gives the package, type and entry of id for the message, and the
        // exception thrown is a NullPointerException carrying that text.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
