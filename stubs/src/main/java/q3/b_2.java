// Stand-in: q3.b_2 is androidx.viewbinding.ViewBindings under a shortened name; a is findChildViewById.
package q3;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class b_2 {
    private b_2() {
    }

    /** findChildViewById */
    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
