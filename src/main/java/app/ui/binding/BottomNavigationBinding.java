/*
 * Wraps an inflated bottom-navigation layout and gives typed references to its six required child
 * views. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing root to bind. Both paths end in bind, which looks up each child by resource ID and
 * builds the holder only when every lookup succeeds. The root must be a FrameLayout, and all
 * fields are final, so they never change after construction.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrinia.mobile.presentation.component.view.navigation.BottomNavigation;

import app.resources.Layouts;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Binding для разметки [Layouts.bottom_navigation].
 */
public final class BottomNavigationBinding implements ViewBinding {

    /**
     * The layout root, returned by getRoot. bind casts the view it receives to FrameLayout, so a
     * root of any other type fails with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final BottomNavigation navigation;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout footerLayout;

    private BottomNavigationBinding(@NonNull FrameLayout rootView, @NonNull BottomNavigation navigation, @NonNull Button actionButton,
                                    @NonNull LinearLayout container, @NonNull FrameLayout contentFrame, @NonNull ImageView iconImage,
                                    @NonNull LinearLayout footerLayout) {
        this.rootView = rootView;
        this.navigation = navigation;
        this.actionButton = actionButton;
        this.container = container;
        this.contentFrame = contentFrame;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;

    }

    @NonNull
    public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the layout's own root
        // rather than the parent; a given parent still supplies layout params. When attachToParent
        // is true, parent must not be null, or addView throws.
        View root = inflater.inflate(Layouts.bottom_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomNavigationBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so the exception below names exactly the
        // view that is missing. For example, if navigation and actionButton are found but
        // container is not, the message carries the resource name of container.
        int id;
        id = ResourceIds.navigation;
        BottomNavigation navigation = (BottomNavigation) ViewBindings.findChildViewById(rootView, id);
        if (navigation != null) {
            id = ResourceIds.actionButton;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = ResourceIds.container;
                LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (container != null) {
                    id = ResourceIds.contentFrame;
                    FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (contentFrame != null) {
                        id = ResourceIds.icon_image;
                        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconImage != null) {
                            id = ResourceIds.footer_layout;
                            LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (footerLayout != null) {
                                return new BottomNavigationBinding((FrameLayout) rootView, navigation, actionButton,
                                        container, contentFrame, iconImage, footerLayout);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The nested ifs skip every later lookup, so
        // only the first missing view is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
