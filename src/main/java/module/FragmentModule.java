package module;

import androidx.fragment.app.Fragment;

/**
 * A screen fragment's own module: what its component makes from the fragment itself (the permission requests
 * that the presenter runs through the fragment).
 */
public final class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    public ej0.b_2 provideRxPermissions() {
        return new ej0.b_2(fragment);
    }
}
