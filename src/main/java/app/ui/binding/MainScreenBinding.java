/*
 * Gives typed access to the six views of the main screen layout under a LinearLayout root: an
 * image, a container, a recycler, a fragment container, a refresh layout and a toolbar. Both
 * inflate forms build the layout detached and pass its root to bind. bind resolves the children
 * one at a time in a fixed order and either returns a binding holding all of them or throws,
 * naming the first ID that is absent. The references are kept in final fields, so nothing is
 * looked up again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.resources.Layouts;
import app.resources.ResourceIds;

public final class MainScreenBinding implements ViewBinding {
    /**
     * Returned by getRoot, and typed as LinearLayout because bind casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final MaterialToolbar toolbar;

    private MainScreenBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView image, @NonNull final RelativeLayout container,
            @NonNull final RecyclerView recycler,
            @NonNull final FragmentContainerView fragmentContainer,
            @NonNull final SwipeRefreshLayout refreshLayout,
            @NonNull final MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.image = image;
        this.container = container;
        this.recycler = recycler;
        this.fragmentContainer = fragmentContainer;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainScreenBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating with false and adding afterwards means the view passed to bind is always the
        // inflated layout, not the parent. parent must be non-null when attachToParent is true.
        final View root = inflater.inflate(Layouts.mainScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainScreenBinding bind(@NonNull final View rootView) {
        int id;
        // The search order is image, container, recycler, fragment container, refresh layout,
        // toolbar. Only the first missing ID is reported, so a layout lacking both the recycler
        // and the toolbar names the recycler.
        missingId: {
            id = ResourceIds.mainScreenImage;
            final ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = ResourceIds.mainScreenContainer;
            final RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = ResourceIds.mainScreenRecycler;
            final RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = ResourceIds.mainScreenFragmentContainer;
            final FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView,
                    id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = ResourceIds.mainScreenRefreshLayout;
            final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.mainScreenToolbar;
            final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All six views were found. The cast to LinearLayout throws ClassCastException if the
            // layout root is another type.
            return new MainScreenBinding((LinearLayout) rootView, image, container, recycler,
                    fragmentContainer, refreshLayout, toolbar);
        }
        // The message carries the full resource name of id, the last ID assigned before the break.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
