// Stand-in: viewbinding.ChildViews is androidx.viewbinding.ViewBindings under a renamed package and name; hands on to it.
package viewbinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ChildViews {
    private ChildViews() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
