/*
 * Binds a constructor screen layout whose LinearLayout root doubles as the content layout, finding
 * two buttons, a ConstructorRootView, a spacer and a toolbar by ID. inflate creates the layout and
 * optionally attaches it; bind then resolves the views in order and either returns a complete
 * binding or throws naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import com.melrinia.mobile.presentation.feature.construction.views.base.root.ConstructorRootView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.resources.Layouts;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstructorScreenBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final MaterialButton primaryButton;
    public final Button secondaryButton;
    /**
     * Custom view looked up by ID and stored as found; this binding does not configure it.
     */
    public final ConstructorRootView constructorRoot;
    public final LinearLayout contentLayout;
    public final Space spacer;
    public final MaterialToolbar toolbar;

    private ConstructorScreenBinding(
            LinearLayout rootView,
            MaterialButton primaryButton,
            Button secondaryButton,
            ConstructorRootView constructorRoot,
            LinearLayout contentLayout,
            Space spacer,
            MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.constructorRoot = constructorRoot;
        this.contentLayout = contentLayout;
        this.spacer = spacer;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Performs five ID lookups in order, each inside the previous one's null check, updating
     * resultId before each so a failure message names the first view not found. For example, with
     * both buttons present but no constructorRoot, the exception names constructorRootId and the
     * spacer and toolbar are never looked up.
     */
    public static ConstructorScreenBinding bind(View root) {
        // 1 - primaryButton
        int resultId = ResourceIds.primaryButtonId;
        MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(root, resultId);
        if (primaryButton != null) {
            // 2 - secondaryButton
            resultId = ResourceIds.secondaryButtonId;
            Button secondaryButton = (Button) ViewBindings.findChildViewById(root, resultId);
            if (secondaryButton != null) {
                // 3 - constructorRoot
                resultId = ResourceIds.constructorRootId;
                ConstructorRootView constructorRoot = (ConstructorRootView) ViewBindings.findChildViewById(root, resultId);
                // Inside this branch root is cast to LinearLayout with no ID lookup, so a root of
                // another type throws ClassCastException instead of the missing-view exception,
                // and only after three lookups succeeded.
                if (constructorRoot != null) {
                    // 4 - layout of this view
                    LinearLayout contentLayout = (LinearLayout) root;
                    // 5 - spacer
                    resultId = ResourceIds.spacerId;
                    Space spacer = (Space) ViewBindings.findChildViewById(root, resultId);
                    if (spacer != null) {
                        // 6 - toolbar
                        resultId = ResourceIds.toolbarId;
                        MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, resultId);
                        if (toolbar != null) {
                            // contentLayout is passed twice, so rootView and contentLayout are the
                            // same object and getRoot() returns it.
                            return new ConstructorScreenBinding(
                                    contentLayout,
                                    primaryButton,
                                    secondaryButton,
                                    constructorRoot,
                                    contentLayout,
                                    spacer,
                                    toolbar
                            );
                        }
                    }
                }
            }
        }
        // resultId still holds the last ID tried, which is the one whose lookup returned null.
        String missingId = root.getResources().getResourceName(resultId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container until it is
     * added somewhere.
     */
    public static ConstructorScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ConstructorScreenBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached and added manually so bind receives the layout root; a true flag
        // with a null parent fails at addView.
        View root = inflater.inflate(Layouts.constructorScreen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
