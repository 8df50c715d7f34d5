/*
 * Binds a chip-list screen layout whose root is a LinearLayout, resolving eight required
 * descendants by resource ID and exposing them as public final fields for the screen code. The
 * inflate overloads inflate the layout, optionally attach it to a parent and hand the root to
 * bind, which is the single place where views are looked up. bind either returns a fully populated
 * binding or throws, so a constructed instance never holds a null view. Lookups happen once, at
 * bind time, and the fields keep pointing at those view objects for the binding's lifetime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import app.resources.Layouts;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChipListScreenBinding implements ViewBinding {

    /**
     * The view given to bind, cast to LinearLayout; it is the only view not found by ID lookup,
     * and getRoot returns it.
     */
    private final LinearLayout rootView;

    public final AppBarLayout appBar;
    public final ChipGroup chipGroup;
    public final LinearLayout chipContainer;
    public final NestedScrollView scrollView;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    private ChipListScreenBinding(
            LinearLayout rootView,
            AppBarLayout appBar,
            ChipGroup chipGroup,
            LinearLayout chipContainer,
            NestedScrollView scrollView,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            SwipeRefreshLayout refreshLayout,
            MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.chipGroup = chipGroup;
        this.chipContainer = chipContainer;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Looks up the views in a fixed order, each only after the previous one was found, and reuses
     * resultId so that on failure it holds the ID of the first missing view. For example, if
     * appBar and chipGroup exist but chipContainer does not, the chain stops at step 3 and the
     * exception names chipContainerId. A view that exists but has another class fails its cast
     * with ClassCastException instead.
     */
    public static ChipListScreenBinding bind(View root) {
        // 1 - appBar
        int resultId = ResourceIds.appBarId;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, resultId);
        if (appBar != null) {
            // 2 - chipGroup
            resultId = ResourceIds.chipGroupId;
            ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(root, resultId);
            if (chipGroup != null) {
                // 3 - chipContainer
                resultId = ResourceIds.chipContainerId;
                LinearLayout chipContainer = (LinearLayout) ViewBindings.findChildViewById(root, resultId);
                if (chipContainer != null) {
                    // 4 - scrollView
                    resultId = ResourceIds.scrollViewId;
                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(root, resultId);
                    if (scrollView != null) {
                        // 5 - progressBar
                        resultId = ResourceIds.progressBarId;
                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, resultId);
                        if (progressBar != null) {
                            // 6 - recyclerView
                            resultId = ResourceIds.chipListRecyclerViewId;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, resultId);
                            if (recyclerView != null) {
                                // 7 - refreshLayout
                                resultId = ResourceIds.refreshLayoutId;
                                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, resultId);
                                if (refreshLayout != null) {
                                    // 8 - toolbar
                                    resultId = ResourceIds.toolbarId;
                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, resultId);
                                    if (toolbar != null) {
                                        // Only reached when all eight lookups succeeded; a root
                                        // that is not a LinearLayout fails here with
                                        // ClassCastException.
                                        return new ChipListScreenBinding(
                                                (LinearLayout) root,
                                                appBar,
                                                chipGroup,
                                                chipContainer,
                                                scrollView,
                                                progressBar,
                                                recyclerView,
                                                refreshLayout,
                                                toolbar
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its full resource name for the message, so the error names the
        // view rather than a bare number.
        String missingId = root.getResources().getResourceName(resultId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ChipListScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChipListScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates with attachToRoot false and adds the view by hand, because inflating with
        // attach true returns the parent instead of the layout root, and bind needs the root.
        // Passing the parent still lets the inflater build layout params for it.
        View root = inflater.inflate(Layouts.chipListScreen, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
