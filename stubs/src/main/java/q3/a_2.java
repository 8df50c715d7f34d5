// Stand-in: q3.a_2 is androidx.viewbinding.ViewBinding under a shortened name; b is getRoot.
package q3;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {

    /** getRoot */
    View b();

    @Override
    default View getRoot() {
        return b();
    }
}
