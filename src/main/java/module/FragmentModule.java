package module;

import androidx.fragment.app.Fragment;
import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * A screen fragment's own module: what its component makes from the fragment itself (the permission requests
 * that the presenter runs through the fragment).
 */
public final class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public RxPermissions provideRxPermissions() {
        return new RxPermissions(fragment);
    }
}
