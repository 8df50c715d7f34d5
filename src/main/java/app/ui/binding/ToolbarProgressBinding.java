/*
 * Binds a relative layout holding an app bar, a toolbar and a progress bar. inflate, with or
 * without a parent, builds the tree and hands its root to bind. bind finds the app bar, progress
 * bar and toolbar by id and either returns a holder or throws naming the first view not found. The
 * container field and getRoot both refer to the root view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import app.resources.Layouts;
import app.resources.ResourceIds;

public final class ToolbarProgressBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final MaterialToolbar toolbar;

    private ToolbarProgressBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar
            , @NonNull ProgressBar progressBar, @NonNull RelativeLayout container
            , @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.container = container;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout attributes have no parent to build layout
        // parameters from, and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarProgressBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layouts.toolbar_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarProgressBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            id = ResourceIds.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // container needs no lookup: it is the root cast to RelativeLayout, so a root of
            // another type fails here, after the first two lookups have passed.
            RelativeLayout container = (RelativeLayout) rootView;

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ToolbarProgressBinding((RelativeLayout) rootView, appBar, progressBar, container
                    , toolbar);
        }
        // id holds the last id tried, so the message names the first missing view, e.g. toolbar
        // when only it is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
