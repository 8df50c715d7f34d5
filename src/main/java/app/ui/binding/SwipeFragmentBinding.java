/*
 * View binding for the swipe fragment layout, whose root is a SwipeRefreshLayout holding an image
 * view, two fragment containers, a RelativeLayout and a RecyclerView. inflate builds the tree, and
 * bind finds each child by id, stopping at the first absent one with a NullPointerException that
 * names it. The root is exposed twice, through getRoot() and as refreshLayout, and nothing is
 * rebound after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.Layouts;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeFragmentBinding implements ViewBinding {
    /**
     * Same object as refreshLayout; this private field backs getRoot(), which narrows the return
     * type to SwipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FragmentContainerView fragmentFirst;

    @NonNull
    public final RelativeLayout emptyContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FragmentContainerView fragmentSecond;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    private SwipeFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView imageView,
            @NonNull FragmentContainerView fragmentFirst, @NonNull RelativeLayout emptyContainer,
            @NonNull RecyclerView recyclerView, @NonNull FragmentContainerView fragmentSecond,
            @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.fragmentFirst = fragmentFirst;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
        this.fragmentSecond = fragmentSecond;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent without attaching, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipeFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done afterwards by addView rather than by inflate; with attachToParent
        // true, a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(Layouts.swipe_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipeFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // Each failed lookup breaks out with id still holding the missing view's id; only a
        // complete set of lookups reaches the return inside the block.
        missingId: {
            id = ResourceIds.image_view;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.fragment_first;
            FragmentContainerView fragmentFirst = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentFirst == null) {
                break missingId;
            }

            id = ResourceIds.empty_container;
            RelativeLayout emptyContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = ResourceIds.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.fragment_second;
            FragmentContainerView fragmentSecond = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentSecond == null) {
                break missingId;
            }

            // The refresh layout is the root itself, so it is taken by cast rather than looked up
            // and can never be reported missing; a root of any other type throws
            // ClassCastException here.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

            return new SwipeFragmentBinding((SwipeRefreshLayout) rootView, imageView,
                    fragmentFirst, emptyContainer, recyclerView, fragmentSecond, refreshLayout);
        }
        // Only a failed lookup reaches this line; the resource name of the missing id goes into
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
