package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.melrinia.mobile.R;

/**
 * View binding of an included toolbar: the include's root and its toolbar.
 */
public final class ToolbarBinder implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    private ToolbarBinder(@NonNull View rootView, @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinder bind(@NonNull View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = rootView instanceof MaterialToolbar
                ? (MaterialToolbar) rootView : ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ToolbarBinder(rootView, toolbar);
    }
}
