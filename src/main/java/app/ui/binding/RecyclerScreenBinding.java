/*
 * Binds a recycler screen whose FrameLayout root contains a CoordinatorLayout, a RecyclerView, a
 * title and a divider. inflate creates and optionally attaches the layout, then bind resolves the
 * four views in order and either returns a complete binding or throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.Layouts;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerScreenBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    /**
     * Kept as a plain View, so the divider's class in the layout does not matter and no cast can
     * fail.
     */
    public final View divider;

    private RecyclerScreenBinding(FrameLayout rootView, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, TextView titleView, View divider) {
        this.rootView = rootView;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.divider = divider;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * id is updated before each lookup; if titleView is missing, for example, the exception names
     * titleId and divider is never searched.
     */
    public static RecyclerScreenBinding bind(View root) {
        // 1 - coordinatorLayout
        int id = ResourceIds.coordinatorLayoutId;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(root, id);
        if (coordinatorLayout != null) {
            // 2 - recyclerView
            id = ResourceIds.recyclerViewId;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                // 3 - titleView
                id = ResourceIds.titleId;
                TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
                if (titleView != null) {
                    // 4 - divider
                    id = ResourceIds.dividerId;
                    View divider = ViewBindings.findChildViewById(root, id);
                    if (divider != null) {
                        // Root is cast to FrameLayout only here, after all four lookups succeeded.
                        return new RecyclerScreenBinding((FrameLayout) root, coordinatorLayout, recyclerView, titleView, divider);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static RecyclerScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added manually so bind gets the layout root; a true flag with a
        // null parent fails at addView.
        View root = inflater.inflate(Layouts.recyclerScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
        }
    }
